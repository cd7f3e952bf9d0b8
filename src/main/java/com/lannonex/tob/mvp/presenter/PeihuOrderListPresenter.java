/*
 * Presenter for a paged list of Peihu orders plus two task-list lookups. getOrderList requests one
 * page at a time and appends the results into a list and adapter that the View hands over in the
 * constructor. The View must therefore return both before the presenter is built and keep showing
 * that same list. The page counter advances only when a page arrives, and a pull-to-refresh
 * restarts from page 1. The two task lookups skip the loading indicator and report failure to the
 * View as a null list.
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
import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PeihuOrderListPresenter extends BasePresenter<PeihuOrderListContract.Model, PeihuOrderListContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public PeihuOrderListPresenter(PeihuOrderListContract.Model model, PeihuOrderListContract.View rootView) {
        super(model, rootView);
        // The list is held by reference and filled in place, and the adapter is notified of
        // changes rather than given a new list.
        mAdapter = rootView.getAdapter();
        mOrderList = rootView.getOrderList();
    }

    private RecyclerView.Adapter mAdapter;
    private List<PeihuOrderItem> mOrderList;

    /**
     * Next page to ask for. It starts at 1 and is updated only on a successful response.
     */
    private int page = 1;
    /**
     * Size of the list before the latest page was appended; it is the insertion start passed to
     * the adapter.
     */
    private int preEndIndex;

    /**
     * 获取列表
     */
    public void getOrderList(boolean pullToRefresh, String orderID, double mLongitude, double mLatitude) {
        // Example: after pages 1 and 2 have arrived, page is 3, so a load-more asks for 3 while a
        // refresh asks for 1.
        final int requestPage = pullToRefresh ? 1 : page;

        mModel.getOrderList(requestPage, orderID, mLongitude, mLatitude)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Refresh and load-more use different indicators, and doFinally below closes
                    // the one this branch opened.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();//隐藏加载框
                    } else {
                        mRootView.endLoadMore();//关闭上拉加载指示器
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<PeihuOrderItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<PeihuOrderItem>> response) {
                        // Computed from requestPage rather than page, so a refresh resets the
                        // counter. A refresh gives 2, and a load-more of page 3 gives 4. A failed
                        // request leaves page unchanged, so the same page is asked for again next
                        // time.
                        page = requestPage + 1;
                        List<PeihuOrderItem> docList = response.getData().getList();
                        // Clearing before reading the size makes preEndIndex 0 on a refresh.
                        if (pullToRefresh) mOrderList.clear();
                        preEndIndex = mOrderList.size();
                        // With no list in the response, a total of 0 makes the view count what it
                        // shows. Otherwise the server's total is used.
                        if (docList == null){
                            mRootView.setTotal(0);
                        } else {
                            mOrderList.addAll(response.getData().getList());
                            mRootView.setTotal(response.getData().getTotal());
                        }
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Example: with 20 items shown and a page of 10 arriving, preEndIndex
                            // is 20 and rows 20 to 29 are announced as inserted. A null list
                            // announces a range of 0.
                            mAdapter.notifyItemRangeInserted(preEndIndex, docList == null ? 0 : docList.size());
                        }
                    }
                });
    }

    /*
     * 获取组长视角任务
     */
    public void leaderGetTaskList(String orderId){
        // Uses a plain Observer instead of ErrorHandleSubscriber, so errors do not reach
        // mErrorHandler and no loading indicator is shown.
        mModel.leaderGetTaskList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<PeihuOrderItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<PeihuOrderItem>> response) {
                        mRootView.onGetTaskList(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The View gets null on any error, which it cannot tell apart from a
                        // response whose data is null.
                        mRootView.onGetTaskList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取成员视角任务
     */
    public void memberGetTaskList(String orderId){
        // Identical to leaderGetTaskList except for the Model call, and it reports to the same
        // onGetTaskList callback.
        mModel.memberGetTaskList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<PeihuOrderItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<PeihuOrderItem>> response) {
                        mRootView.onGetTaskList(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onGetTaskList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the four injected references are cleared here; the adapter and order list are left
        // as they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
