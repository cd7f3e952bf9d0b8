/*
 * Defines the login screen's View callbacks and Model calls. The Model returns RxJava Observables
 * of BaseResponse for five requests: a WeiXin access token from a code, third-party auth login,
 * SMS sending, username login and user info. The View receives raw JSON for the WeiXin token, the
 * type and token for an auth login that finds no registration, and a flag plus message for login
 * and user-info results.
 */
package com.lannonex.tob.login.mvp.contract;

import com.google.gson.JsonObject;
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
public interface LoginContract {
    interface View extends IView {
        void onAuthLoginWithoutRegister(String type, String accessToken);

        /**
         * Gets the WeiXin token response as an untyped JsonObject, matching the Model's payload.
         */
        void onWeiXinAccessTokenResult(JsonObject accessTokenJsonObject);

        void onSendSmsSuccess(String mobile);

        void onLoginResult(boolean success, String message);

        void onGetUserInfoResult(boolean success, String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse<JsonObject>> getWeiXinAccessToken(String code);

        /**
         * Takes the same type and accessToken pair that onAuthLoginWithoutRegister hands back to
         * the View.
         */
        Observable<BaseResponse<TokenBean>> authLogin(String type, String accessToken);

        Observable<BaseResponse<SendSmsResult>> sendSms(String phone);

        /**
         * loginType and smsFlag are passed through to the request as given.
         */
        Observable<BaseResponse<TokenBean>> login(String username, String password, String loginType, int smsFlag);

        Observable<BaseResponse<UserInfo>> retrieveUserInfo();
    }
}
