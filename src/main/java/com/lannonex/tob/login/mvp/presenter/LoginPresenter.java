/*
 * Drives the login screen. Each public method subscribes to a call on LoginContract.Model, runs
 * side effects such as storing the returned token or user info on an IO thread, and then reports
 * the outcome to LoginContract.View on the Android main thread. Token storage and the analytics
 * sign-in happen in doOnNext, upstream of the view callback, so the token is already saved when
 * the view hears that login succeeded. The fields without initialisers are filled by
 * LoginPresenter_MembersInjector after the constructor runs, so they are still null inside the
 * constructor.
 */
package com.lannonex.tob.login.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.CustomException;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.login.component.TokenManager;
import com.lannonex.tob.login.mvp.contract.LoginContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    /**
     * Package-private, not private, so the generated injector in this package can assign it
     * directly; stays null until injection and is set back to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;
    /**
     * Receives the TokenBean after a successful login or authLogin; unlike the fields above it is
     * not cleared in onDestroy.
     */
    TokenManager mDataHolder;

    /**
     * Taken from UserInfoDataHolder.get() when the presenter is constructed instead of being
     * injected; getUserInfo still checks it for null before use.
     */
    UserInfoDataHolder mUserInfoDataHolder = UserInfoDataHolder.get();

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录
     */
    public void login(String mobile, String identifyingCode, String captcha, int loginType) {
        // The first subscribeOn puts the model call on the IO scheduler, while the later
        // subscribeOn(mainThread) governs the doOnSubscribe above it, so showLoading runs on the
        // main thread; the observeOn switches then move token storage to IO and the view callback
        // back to main, and doFinally hides the loading view on success, error or disposal.
        mModel.login(mobile, identifyingCode, captcha, loginType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<TokenBean>>() {
                    @Override
                    public void accept(BaseResponse<TokenBean> tokenBeanBaseResponse) throws Exception {
                        // Error code 0 marks success, and only then is the token saved;
                        // setTokenBean receives the data even when it is null, but the analytics
                        // sign-in with the token id is skipped in that case.
                        if (tokenBeanBaseResponse.getErrorCode() == 0) {
                            mDataHolder.setTokenBean(tokenBeanBaseResponse.getData());
                            if(tokenBeanBaseResponse.getData() != null) MobclickAgent.onProfileSignIn(tokenBeanBaseResponse.getData().getId());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TokenBean> tokenBeanBaseResponse) {
                        // Success is reported as errorCode == 0 together with the server message;
                        // stream errors never reach here but go to mErrorHandler through
                        // ErrorHandleSubscriber, with no onLoginResult call.
                        mRootView.onLoginResult(tokenBeanBaseResponse.getErrorCode() == 0, tokenBeanBaseResponse.getErrorMsg());
                    }
                });
    }

    /**
     * 授权登录
     */
    public void authLogin(final String authType, String openid) {
        // Same thread layout and token handling as login, but subscribes with a plain Observer so
        // that errors go to the view instead of the shared error handler.
        mModel.authLogin(authType, openid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<TokenBean>>() {
                    @Override
                    public void accept(BaseResponse<TokenBean> tokenBeanBaseResponse) throws Exception {
                        if (tokenBeanBaseResponse.getErrorCode() == 0) {
                            mDataHolder.setTokenBean(tokenBeanBaseResponse.getData());
                            if(tokenBeanBaseResponse.getData() != null) MobclickAgent.onProfileSignIn(tokenBeanBaseResponse.getData().getId());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<TokenBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<TokenBean> tokenBeanBaseResponse) {
                        mRootView.onLoginResult(tokenBeanBaseResponse.getErrorCode() == 0, tokenBeanBaseResponse.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A CustomException sends the view to onAuthLoginWithoutRegister with the
                        // same authType and openid; any other error becomes a failed login result
                        // carrying the exception message.
                        if (e instanceof CustomException) {
                            mRootView.onAuthLoginWithoutRegister(authType, openid);
                        } else {
                            mRootView.onLoginResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取微信token
     */
    public void getWeiXinAccessToken(String code) {
        // No token is stored here, so there is no hop back to IO; loading is shown on subscribe
        // and hidden by doFinally as in login.
        mModel.getWeiXinAccessToken(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<JsonObject> jsonObjectBaseResponse) {
                        // Only the data payload is passed on and the error code is not checked, so
                        // a non-zero code still reaches onWeiXinAccessTokenResult with whatever
                        // data the response holds.
                        mRootView.onWeiXinAccessTokenResult(jsonObjectBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A CustomException is turned into an empty JsonObject through the same
                        // callback, so the view receives an object with no members rather than an
                        // error; other errors are reported as a failed login.
                        if (e instanceof CustomException) {
                            mRootView.onWeiXinAccessTokenResult(new JsonObject());
                        } else {
                            mRootView.onLoginResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo() {
        // Runs without a loading indicator; the IO observeOn keeps the holder update off the main
        // thread and the later observeOn returns to main for the view.
        mModel.retrieveUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> userInfoBaseResponse) throws Exception {
                        // Stores whatever getData returns, even for a non-zero error code, before
                        // the view learns of the result.
                        if(mUserInfoDataHolder != null) {
                            mUserInfoDataHolder.setUserInfo(userInfoBaseResponse.getData());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> userInfoBaseResponse) {
                        // The view gets success as errorCode == 0, and any stream error arrives in
                        // onError below as a failure with the exception message.
                        mRootView.onGetUserInfoResult(userInfoBaseResponse.getErrorCode() == 0, userInfoBaseResponse.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onGetUserInfoResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendSms(String mobile) {
        // Errors go to mErrorHandler; a response with a non-zero code produces no view callback at
        // all, and for code 0 getTitle is called on the data directly.
        mModel.sendSms(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendSmsResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendSmsResult> sendSmsResultBaseResponse) {
                        if (sendSmsResultBaseResponse.getErrorCode() == 0) {
                            mRootView.onSendSmsSuccess(sendSmsResultBaseResponse.getData().getTitle());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Calls super first, then drops the references to the error handler, app manager, image
        // loader and application; mDataHolder and mUserInfoDataHolder stay set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
