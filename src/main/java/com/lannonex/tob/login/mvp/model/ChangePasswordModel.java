/*
 * Supplies the change-password flow's network calls, and each one obtains the LoginApiService
 * proxy from the RepositoryManager and returns its Observable unchanged. sendSms signs a request
 * for an SMS code, smsValidate sends the phone number with the code, and resetPassword sends both
 * password entries together with a key string. This class does not enforce the order in which
 * callers use these calls. Gson and Application arrive by field injection and are cleared in
 * onDestroy.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;
import com.lannonex.tob.login.mvp.model.api.service.LoginApiService;

import io.reactivex.Observable;

public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    /**
     * Package-private so the injector in this package can set it directly. It is null before
     * injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public ChangePasswordModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendSmsResult>> sendSms(String mobile) {
        String randomStr = SignUtils.getRandomString(6);
        // Whole seconds by integer division, so 98765432 ms gives 98765.
        Long timestamp = System.currentTimeMillis() / 1000;
        // Request signature: digest of salt, nonce and timestamp in seconds
        String sign = SignUtils.digest("YOUR_SMS_SIGN_SALT" + randomStr + timestamp);
        // The timestamp string sent here has the same digits that were concatenated into the
        // signed text, so the signature and the sent fields agree.
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .sendSms(mobile, String.valueOf(timestamp), randomStr, sign);
    }

    @Override
    public Observable<BaseResponse<String>> smsValidate(String tel, String code) {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .smsValidate(tel, code);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(String pwd,String rePwd, String keyBase64) {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .resetPassword(pwd,rePwd,keyBase64);
    }
}
