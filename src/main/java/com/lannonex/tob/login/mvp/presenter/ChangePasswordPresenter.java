/*
 * Drives the password-reset screen: it requests an SMS code for a username, checks a code against
 * that username, and resets the password using the username, the new password and the code. Each
 * call runs its request on the io scheduler, delivers the result to the view on the main thread
 * and is bound to the view's lifecycle. Network errors go to the injected error handler. Only the
 * reset shows a loading indicator.
 */
package com.lannonex.tob.login.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model,ChangePasswordContract.View>{

    /**
     * Filled by ChangePasswordPresenter_MembersInjector after construction and cleared in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    public void sendSms(String username){
        mModel.sendSms(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendSmsResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendSmsResult> baseResponse) {
                        // Only code 0 notifies the view, which receives the result's title; any
                        // other code produces no view call.
                        if (baseResponse.getErrorCode() == 0){
                            mRootView.onSendSmsSuccess(baseResponse.getData().getTitle());
                        }
                    }
                });
    }

    public void smsValidate(String username, String smsCode){
        mModel.smsValidate(username,smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // The view gets the outcome and the server message for any code, with code
                        // 0 counting as success.
                        mRootView.onCheckSmsResult(baseResponse.getErrorCode() == 0,baseResponse.getErrorMsg());
                    }
                });
    }

    /**
     * showLoading runs on the main thread through the outer subscribeOn and the request runs on
     * io; doFinally hides the loading on completion, on error or on disposal.
     */
    public void resetPassword(String username,String password,String smsCode){
        mModel.resetPassword(username,password,smsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Reported for any error code, with code 0 counting as success and the
                        // server message passed through.
                        mRootView.onResetPasswordResult(baseResponse.getErrorCode() == 0,baseResponse.getErrorMsg());
                    }
                });
    }

    /**
     * Releases the four injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
