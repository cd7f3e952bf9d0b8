/*
 * Supplies the login screen's network calls: SMS code requests, login with phone, password, key
 * and an int type, login with a code and code type, a code exchange through getWeiXinAccessToken,
 * and fetching the current user's info. Each method obtains the LoginApiService proxy from the
 * RepositoryManager and returns the service's Observable unchanged, leaving subscription and
 * threading to the caller. Only sendSms computes anything locally, building a nonce, a seconds
 * timestamp and a signature.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.login.mvp.contract.LoginContract;
import com.lannonex.tob.login.mvp.model.api.service.LoginApiService;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Package-private so the injector class can assign it. It is null before injection and after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so the model stops referencing the Application and Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendSmsResult>> sendSms(String mobile) {
        String randomStr = SignUtils.getRandomString(6);
        // Truncating division: 45678901 ms becomes 45678 seconds.
        Long timestamp = System.currentTimeMillis() / 1000;
        // Request signature: digest of salt, nonce and timestamp in seconds
        String sign = SignUtils.digest("YOUR_SMS_SIGN_SALT" + randomStr + timestamp);
        // The same Long is sent as its decimal string, so the sent timestamp and nonce match what
        // went into the signature.
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .sendSms(mobile, String.valueOf(timestamp), randomStr, sign);
    }

    @Override
    public Observable<BaseResponse<TokenBean>> login(String mobile, String userPass, String key,int type) {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .login(mobile, userPass, key,type);
    }

    @Override
    public Observable<BaseResponse<TokenBean>> authLogin(String code, String codeType) {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .authLogin(code, codeType);
    }

    @Override
    public Observable<BaseResponse<JsonObject>> getWeiXinAccessToken(String code) {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .getWeiXinAccessToken(code);
    }


    @Override
    public Observable<BaseResponse<UserInfo>> retrieveUserInfo() {
        return mRepositoryManager
                .obtainRetrofitService(LoginApiService.class)
                .retrieveUserInfo("");
    }

}
