/*
 * Defines the change-password screen's View callbacks and Model calls. The Model returns RxJava
 * Observables of BaseResponse for sending an SMS code, validating that code, and resetting the
 * password. The View gets the mobile number after a send, and a flag plus message for the check
 * and reset steps.
 */
package com.lannonex.tob.login.mvp.contract;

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
public interface ChangePasswordContract {
    interface View extends IView {
        void onSendSmsSuccess(String mobile);

        void onCheckSmsResult(boolean success, String message);


        void onResetPasswordResult(boolean success, String message);

    }

    interface Model extends IModel {
        Observable<BaseResponse<SendSmsResult>> sendSms(String phone);

        /**
         * Takes the phone number and code together and answers with a plain string payload.
         */
        Observable<BaseResponse<String>> smsValidate(String phone, String code);

        /**
         * Takes the mobile and SMS code again alongside the new password.
         */
        Observable<BaseResponse<String>> resetPassword(String mobile, String smsCode, String password);

    }
}
