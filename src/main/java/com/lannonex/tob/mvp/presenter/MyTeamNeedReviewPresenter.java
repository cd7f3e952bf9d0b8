/*
 * Drives the team review screen: one call fetches the applications awaiting review, and another
 * sends a pass or refuse decision for one of them. Both calls run the model request on an IO
 * thread, show loading on the main thread before it starts, deliver the outcome on the main thread
 * and hide loading when the stream ends. Results reach MyTeamNeedReviewContract.View through
 * onGetTeamNeedReview and onTeamReviewResult. onDestroy clears the four injected dependencies
 * after base teardown.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import com.lannonex.tob.mvp.model.entity.TeamNeedReview;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: MyTeamNeedReviewPresenter</p>
 * <p>Description: 团队待审核P</p>
 */
public class MyTeamNeedReviewPresenter extends BasePresenter<MyTeamNeedReviewContract.Model, MyTeamNeedReviewContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MyTeamNeedReviewPresenter(MyTeamNeedReviewContract.Model model, MyTeamNeedReviewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the applications waiting for my review.
     */
    public void getTeamNeedReviewList() {
        Observable<BaseResponse<List<TeamNeedReview>>> observable = mModel.getTeamNeedReviewList();
        // The IO scheduler from the first subscribeOn runs the request. The second subscribeOn
        // only moves the doOnSubscribe above it, and so showLoading, onto the main thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<TeamNeedReview>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<TeamNeedReview>> response) {
                        // getData() is forwarded unchecked, so the view can receive null here when
                        // the body holds none, as well as from onError.
                        mRootView.onGetTeamNeedReview(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors do not go through mErrorHandler; a null list is the view's only
                        // failure signal.
                        mRootView.onGetTeamNeedReview(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Accepts ("pass") or refuses ("refuse", with a reason) an application.
     */
    public void teamReview(String id, String action, String reason) {
        Observable<BaseResponse<String>> observable = mModel.teamReview(id, action, reason);
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Any emitted response counts as success; the text passed along is the
                        // response's getErrorMsg(), not its String data.
                        mRootView.onTeamReviewResult(true, response.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, so the view must handle a failure without
                        // text.
                        mRootView.onTeamReviewResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Any later call into this presenter would find mErrorHandler and the other three fields
        // null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
