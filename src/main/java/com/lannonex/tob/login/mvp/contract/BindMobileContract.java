/*
 * Defines the bind-mobile screen's View callbacks and Model calls. The Model returns RxJava
 * Observables of BaseResponse for three requests: sending an SMS code, registering, and fetching
 * user info. The View receives the mobile number after a successful send, and a flag plus message
 * for registration and user info.
 */
package com.lannonex.tob.login.mvp.contract;

import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 根据您项目的 Model 和 View 的需求, 提供相应的接口
 * ================================================
 */
public interface BindMobileContract {
    interface View extends IView {
        void onSendSmsSuccess(String mobile);

        /**
         * Reports the outcome as a flag and message rather than through an exception.
         */
        void onRegisterResult(boolean success, String message);

        void onGetUserInfoResult(boolean success, String message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<SendSmsResult>> sendSms(String mobile);

        /**
         * Takes the mobile, password and SMS code together with the openId and unionId pair, and
         * answers with a TokenBean.
         */
        Observable<BaseResponse<TokenBean>> register(String mobile, String password, String smsCode, String openId, String unionId);

        Observable<BaseResponse<UserInfo>> retrieveUserInfo();

    }
}
