/*
 * Drives the bind-mobile screen: it requests an SMS code, registers an account from a mobile
 * number, that code and a third-party identity with an empty password, and fetches the user
 * profile. Each request does its network work on the io scheduler, reports to the view on the
 * Android main thread and is bound to the view's lifecycle. Registration saves the returned token
 * into the token holder, and the profile fetch stores the user into the shared user-info holder,
 * before the view hears the outcome. All dependencies other than the model and the view are set
 * through field injection after construction.
 */
package com.lannonex.tob.login.mvp.presenter;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.login.component.TokenManager;
import com.lannonex.tob.login.mvp.contract.BindMobileContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BindMobilePresenter extends BasePresenter<BindMobileContract.Model,BindMobileContract.View>{

    /**
     * Set by BindMobilePresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor; onDestroy clears it again.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;
    /**
     * Receives the token from a successful registration; onDestroy does not clear it.
     */
    TokenManager mDataHolder;
    UserInfoDataHolder mUserInfoDataHolder;

    public BindMobilePresenter(BindMobileContract.Model model, BindMobileContract.View rootView) {
        super(model, rootView);
        // Taken from the holder's static accessor instead of being injected, so it is available as
        // soon as the presenter exists.
        mUserInfoDataHolder = UserInfoDataHolder.get();
    }


    /**
     * 获取验证码
     * @param mobileNum
     */
    public void sendSms(String mobileNum){

        mModel.sendSms(mobileNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendSmsResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendSmsResult> baseResponse) {
                        // Only error code 0 reaches the view, which receives the title from the
                        // result; any other code ends here with no callback.
                        if (baseResponse.getErrorCode() == 0){
                            mRootView.onSendSmsSuccess(baseResponse.getData().getTitle());
                        }
                    }
                });
    }

    /**
     * 注册,用手机号、验证码和第三方账号信息注册，密码为空
     * @param mobileNum
     */
    public void register(String mobileNum,String smsCode,String authType,String openid){

        // The empty string fills the password position, so the account is created from the mobile
        // number, the code and the third-party identity alone. The inner subscribeOn(io) decides
        // where the request runs, and the outer subscribeOn(mainThread) makes showLoading run on
        // the main thread.
        mModel.register(mobileNum,"",smsCode,authType,openid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<TokenBean>>() {
                    @Override
                    public void accept(BaseResponse<TokenBean> baseResponse) throws Exception {
                        // The token is written on the io thread before the switch to the main
                        // thread, so it is already saved when the view is told the result; the
                        // analytics sign-in is skipped when the data is null.
                        if (baseResponse.getErrorCode() == 0){
                            //注册完成后就可以直接保存TokenBean了
                            mDataHolder.setTokenBean(baseResponse.getData());
                            if(baseResponse.getData()!=null) {
                                //注册成功后友盟添加登录统计
                                MobclickAgent.onProfileSignIn(baseResponse.getData().getId());
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TokenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TokenBean> baseResponse) {
                        // The view is called for any error code, with code 0 counting as success;
                        // the hideLoading in doFinally runs on completion, on error or on
                        // disposal.
                        mRootView.onRegisterResult(baseResponse.getErrorCode() == 0,baseResponse.getErrorMsg());
                    }
                });
    }

    /**
     * 获取用户个人信息
     */
    public void getUserInfo(){

        // Uses a plain Observer instead of the error handler, so a failure reaches the view as
        // false together with the exception message.
        mModel.retrieveUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext((Consumer<BaseResponse<UserInfo>>) baseResponse -> {
                    // The data is stored whatever the error code is, and before the view is
                    // notified on the main thread.
                    if (mUserInfoDataHolder != null){
                        mUserInfoDataHolder.setUserInfo(baseResponse.getData());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> baseResponse) {
                        mRootView.onGetUserInfoResult(baseResponse.getErrorCode() == 0,baseResponse.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onGetUserInfoResult(false,e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Clears only the four injected references; the token holder and the user-info holder stay
     * set.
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
