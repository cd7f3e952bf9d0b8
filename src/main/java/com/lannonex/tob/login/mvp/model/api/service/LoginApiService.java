/*
 * Declares the login module's HTTP endpoints as Retrofit form-encoded POST calls under doctor/v1.
 * Each call returns an RxJava Observable of a BaseResponse that wraps the typed payload. The
 * stream is cold, so no request goes out until something subscribes, and the presenters choose the
 * threads. The calls cover login, third-party login, registration, password reset, sending and
 * checking SMS codes, fetching user info, and exchanging an authorization code for an access
 * token.
 */
package com.lannonex.tob.login.mvp.model.api.service;

import com.google.gson.JsonObject;
import com.lannonex.tob.commonsdk.commonservice.login.bean.TokenBean;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * sendSms and sendSmsForRegister post to the same path and differ only in the extra keytype field.
 * retrieveUserInfo sends a single field named fake because Retrofit rejects a form-encoded method
 * that has no field. smsValidate sends its username argument under the form key mobile.
 */
public interface LoginApiService {
    /*******************登录********************/
    //登录
    @FormUrlEncoded
    @POST("doctor/v1/login")
    Observable<BaseResponse<TokenBean>> login(@Field("username") String username, @Field("password") String password, @Field("yzm") String yzm, @Field("keytype") int keytype);

    //第三方登录
    @FormUrlEncoded
    @POST("doctor/v1/authLogin")
    Observable<BaseResponse<TokenBean>> authLogin(@Field("authtype") String authType, @Field("openid") String openid);

    //注册
    @FormUrlEncoded
    @POST("doctor/v1/register")
    Observable<BaseResponse<TokenBean>> register(@Field("username") String username, @Field("password") String password, @Field("yzm") String yzm, @Field("authtype") String authType, @Field("openid") String openid);

    //重置密码
    @FormUrlEncoded
    @POST("doctor/v1/findPass")
    Observable<BaseResponse<String>> resetPassword(@Field("username") String username, @Field("password") String password, @Field("yzm") String yzm);

    //发送验证码，多了个类型参数
    @FormUrlEncoded
    @POST("doctor/v1/sendSMS")
    Observable<BaseResponse<SendSmsResult>> sendSmsForRegister(@Field("username") String username, @Field("lasttime") String lasttime, @Field("nonce") String nonce, @Field("noncehash") String noncehash, @Field("keytype") String keytype);

    //发送验证码
    @FormUrlEncoded
    @POST("doctor/v1/sendSMS")
    Observable<BaseResponse<SendSmsResult>> sendSms(@Field("username") String username, @Field("lasttime") String lasttime, @Field("nonce") String nonce, @Field("noncehash") String noncehash);

    //手机验证码校验
    @FormUrlEncoded
    @POST("doctor/v1/smsValidate")
    Observable<BaseResponse<String>> smsValidate(@Field("mobile") String username, @Field("yzm") String yzm);


    /****************获取用户信息****************/
    //获取用户信息
    @FormUrlEncoded
    @POST("doctor/v1/userInfo")
    Observable<BaseResponse<UserInfo>> retrieveUserInfo(@Field("fake") String fake);

    /****************通过微信code获取微信access_token*/
    @FormUrlEncoded
    @POST("doctor/v1/weixinCode")
    Observable<BaseResponse<JsonObject>> getWeiXinAccessToken(@Field("code") String code);
}
