/*
 * Loads a paged money log list from the model and merges each page into a list and adapter that
 * the view owns, for both pull-to-refresh and load-more. The presenter keeps the next page number
 * and the insertion offset between calls, and it updates both only when a page arrives. Each
 * request runs on an io thread, toggles the view's indicators on the main thread and ends with the
 * view's lifecycle. onDestroy clears the injected fields after the base cleanup.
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
import com.lannonex.tob.mvp.contract.MoneyLogContract;
import com.lannonex.tob.mvp.model.entity.MoneyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MoneyLogPresenter extends BasePresenter<MoneyLogContract.Model, MoneyLogContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Both the adapter and the list come from the view, so the list changed here is the one the
     * adapter draws, and every change must be followed by an adapter notify call.
     */
    RecyclerView.Adapter mAdapter;

    List<MoneyLog> mMoneyLogList;

    /**
     * Next page for load-more. It starts at 1 and moves on only after a successful response, so a
     * failed request asks for the same page again.
     */
    private int page = 1;
    private int preEndIndex;

    public MoneyLogPresenter(MoneyLogContract.Model model, MoneyLogContract.View rootView) {
        super(model, rootView);
        this.mAdapter = rootView.getMoneyLogListAdapter();
        this.mMoneyLogList = rootView.getMoneyLogList();
    }

    public void getMoneyLogList(boolean isPullToRefresh) {
        // A refresh always asks for page 1. For example, after a refresh page becomes 2, the next
        // load-more requests 2 and leaves page at 3.
        final int requestPage = isPullToRefresh ? 1 : page;
        mModel.getMoneyLogList(requestPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isPullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isPullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上啦加载更多的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<MoneyLog>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<MoneyLog>> baseResponse) {
                        mRootView.setTotal(baseResponse.getData().getTotal());
                        // Based on the page that was actually requested, so a refresh done after
                        // several load-mores resets paging to 2.
                        page = requestPage + 1;
                        if (isPullToRefresh) mMoneyLogList.clear();//如果是下拉刷新则清空列表
                        // Read after the refresh clear, so it is 0 on a refresh. With 20 rows
                        // shown and 20 new ones, rows 20 to 39 are reported as inserted.
                        preEndIndex = mMoneyLogList.size();//更新之前列表总长度,用于实现上拉加载更多的时候定位
                        mMoneyLogList.addAll(baseResponse.getData().getList());//将新数据添加到现有集合中
                        if (isPullToRefresh) mAdapter.notifyDataSetChanged();//刷新列表
                        else mAdapter.notifyItemRangeInserted(preEndIndex, baseResponse.getData().getList().size());//上拉加载时局部刷新
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
