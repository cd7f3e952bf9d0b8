/*
 * Drives the user introduction screen: saveUserIntro sends the text to the model and reports
 * success or failure to the view. The request subscribes on the io scheduler and shows the view's
 * loading indicator on the main thread when subscribed. It delivers its response on the main
 * thread and hides the indicator in doFinally. Errors go to mErrorHandler. Dagger fills the four
 * service fields after the constructor runs, and onDestroy clears them.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.UserIntroContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserIntroPresenter extends BasePresenter<UserIntroContract.Model, UserIntroContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public UserIntroPresenter(UserIntroContract.Model model, UserIntroContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Code 0 maps to onSaveResult(true, msg) and any other code to false; a failed request calls
     * neither, and only mErrorHandler sees it.
     */
    public void saveUserIntro(String intro) {
        mModel.saveUserIntro(intro)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mRootView.onSaveResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so a later saveUserIntro would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
