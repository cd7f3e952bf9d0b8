/*
 * Loads a paged news list into the view's own list and adapter, keeping the last loaded page in
 * mPage between calls. A refresh asks for page 1 behind the full loading indicator; a load-more
 * asks for the page after the last one that arrived behind the load-more indicator, and the
 * matching indicator is hidden when the request ends. Errors go to ErrorHandleSubscriber built
 * with mErrorHandler, so the fields must be injected before getNewsList runs.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.NewsListContract;
import com.lannonex.tob.mvp.model.entity.NewsListResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>Title: NewsListPresenter</p>
 * <p>Description: 资讯列表P，分页加载</p>
 */
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    /**
     * The page last loaded; a refresh starts again at 1.
     */
    private int mPage = 0;

    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads page 1 again when pullToRefresh is true (replacing the rows), else the next page
     * (appending to them).
     */
    public void getNewsList(final boolean pullToRefresh) {
        // Example: after pages 1 and 2 loaded mPage is 2, so load-more requests 3 and refresh
        // requests 1; before any load mPage is 0, so a first load-more also asks for page 1.
        final int page = pullToRefresh ? 1 : mPage + 1;
        // page is captured as a final local so onNext records the page that was requested,
        // whatever mPage holds when the response arrives.
        Observable<BaseResponse<NewsListResponse>> observable = mModel.getNewsList(page);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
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
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewsListResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewsListResponse> response) {
                        NewsListResponse data = response.getData();
                        // A response without data leaves mPage, the rows and the adapter
                        // untouched, so the next load-more asks for the same page again.
                        if (data == null) {
                            return;
                        }
                        // mPage advances only here, after data arrives; a failed request leaves
                        // it, so retrying asks for the same page.
                        mPage = page;
                        if (pullToRefresh) {
                            // Clearing waits for the response, so old rows stay visible while a
                            // refresh is running.
                            mRootView.getNewsList().clear();
                        }
                        // A null list still reaches the adapter refresh and the total below.
                        if (data.getList() != null) {
                            mRootView.getNewsList().addAll(data.getList());
                        }
                        // Called after the list changes so the adapter redraws the rows it now
                        // holds.
                        mRootView.getNewsListAdapter().notifyDataSetChanged();
                        mRootView.setTotal(data.getTotal());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the injected references are dropped; mPage is left as is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
