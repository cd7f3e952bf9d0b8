/*
 * Fetches the text explaining why to join a team and passes it to the view. getJoinReason runs the
 * model request on an io thread, shows and hides the loading indicator on the main thread, and
 * binds the subscription to the view's lifecycle. It subscribes with a plain Observer rather than
 * ErrorHandleSubscriber, so mErrorHandler is never read here and a failure reaches the view as a
 * null reason.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: JoinTeamIntroPresenter</p>
 * <p>Description: 加入团队介绍P</p>
 */
public class JoinTeamIntroPresenter extends BasePresenter<JoinTeamIntroContract.Model, JoinTeamIntroContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public JoinTeamIntroPresenter(JoinTeamIntroContract.Model model, JoinTeamIntroContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads why to join a team; the view gets null when the request fails.
     */
    public void getJoinReason() {
        Observable<BaseResponse<String>> observable = mModel.getJoinReason();
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<String>>() {
                    // This observer keeps no Disposable, so it cannot cancel the request itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Error codes are not checked, so the view gets getData as it is and can
                        // see null here as well as from onError.
                        mRootView.onGetJoinReason(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onGetJoinReason(null);
                    }

                    // Nothing is needed after onNext because doFinally already hides the loading
                    // indicator.
                    @Override
                    public void onComplete() {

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
