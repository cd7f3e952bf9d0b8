/*
 * Loads a paged order list into a list and adapter that the view owns. The constructor takes both
 * from the view. getOrderList fetches one page, appends it, or replaces all rows on pull to
 * refresh, and then tells the adapter which rows changed. page holds the next page to request and
 * advances only when a response arrives, so a failed load-more asks for the same page again next
 * time. The four dependency fields are set after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PeizhenOrderListPresenter extends BasePresenter<PeizhenOrderListContract.Model,PeizhenOrderListContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    /**
     * Shared with the view: the presenter changes mOrderList in place and relies on mAdapter
     * showing that same list object. The view should therefore return its lasting list and adapter
     * from getOrderList and getAdapter before this constructor runs.
     */
    private RecyclerView.Adapter mAdapter;
    private List<PeizhenOrderItem> mOrderList;


    /**
     * Row count before the newest page was added. It is the start position passed to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    private int page = 1;
    
    public PeizhenOrderListPresenter(PeizhenOrderListContract.Model model, PeizhenOrderListContract.View rootView) {
        super(model, rootView);
        mAdapter = rootView.getAdapter();
        mOrderList = rootView.getOrderList();
    }
    
    
    public void getOrderList(boolean pullToRefresh, String searchKey, double lon, double lat){
        // page starts at 1 and goes back to 1 only after a successful pull to refresh.
        final int requestPage = pullToRefresh ? 1 : page;
        
        // Runs model work on io and view calls on the main thread, as in the detail presenter. The
        // loading UI depends on the mode: a full loading indicator for refresh and a load-more
        // indicator for paging.
        mModel.getOrderList(requestPage, searchKey, lon, lat)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh)
                        mRootView.showLoading();
                    else
                        mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh)
                        mRootView.hideLoading();
                    else
                        mRootView.endLoadMore();
                })
                .compose(RxUtils.<BaseResponse<BaseListResponse<PeizhenOrderItem>>>bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<PeizhenOrderItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<PeizhenOrderItem>> response) {
                        // Example: with page 3, a load-more requests page 3 and success sets page
                        // to 4. A pull to refresh requests page 1 and sets page to 2, whatever the
                        // old value was.
                        page = requestPage + 1;
                        List<PeizhenOrderItem> list = response.getData().getList();
                        // Clearing before preEndIndex is read means a refresh counts from position
                        // 0.
                        if(pullToRefresh) mOrderList.clear();
                        preEndIndex = mOrderList.size();
                        // A null list leaves the rows unchanged and reports the current row count
                        // as the total. Otherwise the server's total is shown and the page is
                        // appended.
                        if(list == null) mRootView.setTotal(mOrderList.size());
                        else {
                            mRootView.setTotal(response.getData().getTotal());
                            mOrderList.addAll(response.getData().getList());
                        }
                        // A refresh redraws everything because the old rows were removed. A
                        // load-more announces only the new range: with 20 rows present and 10
                        // received, this calls notifyItemRangeInserted(20, 10). With a null list
                        // it calls notifyItemRangeInserted(20, 0).
                        if(pullToRefresh) mAdapter.notifyDataSetChanged();
                        else mAdapter.notifyItemRangeInserted(preEndIndex, list == null ? 0 : list.size());
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Only the injected references are dropped. mAdapter and mOrderList stay as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
