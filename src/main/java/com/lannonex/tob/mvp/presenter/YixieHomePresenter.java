/*
 * Loads an income summary and a paged list of income log entries from the model and hands the
 * results to the view. The log list and its adapter are taken from the view at construction and
 * changed in place, so the presenter and the view share the same list. The field page advances
 * after each successful load. A pull-to-refresh always asks for page 1 and replaces the list,
 * while a load-more appends and notifies only the inserted range. The four fields without a
 * constructor argument are set by member injection after construction and are cleared in
 * onDestroy.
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
import com.lannonex.tob.mvp.contract.YixieHomeContract;
import com.lannonex.tob.mvp.model.entity.YixieIncomeLog;
import com.lannonex.tob.mvp.model.entity.YixieIncomeSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class YixieHomePresenter extends BasePresenter<YixieHomeContract.Model, YixieHomeContract.View> {
    /**
     * These four fields are not set by the constructor; member injection fills them after
     * construction, and mErrorHandler feeds every request's error subscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * List size before the latest append, used as the start position for notifyItemRangeInserted.
     */
    private int preEndIndex;
    /**
     * Next page for load-more; it starts at 1 and changes only on success, so a failed load-more
     * retries the same page.
     */
    private int page = 1;
    RecyclerView.Adapter mAdapter;
    List<YixieIncomeLog> mYixieIncomeLogList;


    public YixieHomePresenter(YixieHomeContract.Model model, YixieHomeContract.View rootView) {
        super(model, rootView);
        // Both references come from the view, so adding to this list changes what the adapter
        // shows, and the adapter must be notified after every change.
        mAdapter = rootView.getYixieIncomeLogListAdapter();
        mYixieIncomeLogList = rootView.getYixieIncomeLogList();
    }

    /**
     * 获取医械首页数据
     */
    public void getYixieIncomeSummary(){
        // The first subscribeOn(io) decides where the request runs, while the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread;
        // doFinally hides the loading state on success, error or disposal.
        mModel.getYixieIncomeSummary()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<YixieIncomeSummary>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<YixieIncomeSummary> response) {
                        // Only onNext is overridden, so errors go to the injected error handler.
                        mRootView.onGetYixieIncomeSummary(response.getData());
                    }
                });
    }

    public void getYixieIncomeLogList(boolean pullToRefresh){
        // Example: after pages 1 and 2 have loaded, page is 3, so a load-more asks for 3, and a
        // refresh asks for 1 and leaves page at 2 on success.
        final int requestPage = pullToRefresh ? 1 : page;//下拉刷新默认只请求第一页
        mModel.getYixieIncomeLogList(requestPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                        if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                        else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<YixieIncomeLog>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<YixieIncomeLog>> response) {
                        mRootView.setTotal(response.getData().getTotal());
                        // Set from requestPage rather than incremented, so a refresh resets
                        // paging.
                        page = requestPage + 1;
                        if(pullToRefresh) mYixieIncomeLogList.clear();//如果是下拉刷新则清空列表
                        // Example: with 20 items shown and 10 new ones, preEndIndex is 20 and rows
                        // 20 to 29 are inserted; after a refresh clears the list it is 0.
                        preEndIndex = mYixieIncomeLogList.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        mYixieIncomeLogList.addAll(response.getData().getList());
                        if (pullToRefresh) mAdapter.notifyDataSetChanged();
                        else mAdapter.notifyItemRangeInserted(preEndIndex,response.getData().getList().size());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected fields are cleared; the adapter and list taken from the view stay
        // referenced.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
