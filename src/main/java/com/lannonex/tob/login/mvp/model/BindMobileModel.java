/*
 * Supplies the network calls for binding a mobile number. Each method gets the LoginApiService
 * proxy from the RepositoryManager held by BaseModel and returns that service's Observable
 * unchanged; nothing here subscribes to it. Only sendSms computes anything locally: it builds a
 * nonce, a timestamp in seconds and a signature to send with the phone number. The Gson and
 * Application fields are filled by field injection after construction and cleared in onDestroy.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.login.mvp.contract.BindMobileContract;
import com.lannonex.tob.login.mvp.model.api.service.LoginApiService;

import io.reactivex.Observable;

public class BindMobileModel extends BaseModel implements BindMobileContract.Model {
    /**
     * Package-private rather than private so the injector class in this package can assign it
     * directly. It is null before injection and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BindMobileModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops both injected references, so the model no longer
        // holds the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendSmsResult>> sendSms(String mobile) {
        String randomStr = SignUtils.getRandomString(6);
        // Integer division truncates milliseconds to whole seconds, so 12345678 ms becomes 12345.
        Long timestamp = System.currentTimeMillis() / 1000;
        // Request signature: digest of salt, nonce and timestamp in seconds
        String sign = SignUtils.digest("YOUR_SMS_SIGN_SALT" + randomStr + timestamp);
        // The timestamp is sent as String.valueOf of the same Long. Its decimal digits match those
        // appended to the signed text, so the nonce and timestamp sent are exactly the values the
        // signature covers.
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .sendSms(mobile, String.valueOf(timestamp), randomStr, sign);
    }

    @Override
    public Observable<BaseResponse<TokenBean>> register(String taobaoUserId, String tel, String code, String inviteCode, String nickName) {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .register(taobaoUserId,tel,code,inviteCode,nickName);
    }


    @Override
    public Observable<BaseResponse<UserInfo>> retrieveUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .retrieveUserInfo("");
    }


}
