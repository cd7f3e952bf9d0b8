/*
 * Declares the account endpoints for Retrofit: SMS code sending and checking, registration, login,
 * password recovery and password change. Each sends form-encoded fields. Only the password change
 * also needs the user token header.
 */
package com.lannonex.tob.login

import com.google.gson.JsonObject
import com.lannonex.tob.base.Response
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginService {
    @FormUrlEncoded
    @POST("doctor/v1/sendSMS")
    fun sendCode(
        @Field("username") userName: String,
        @Field("nonce") nonce: String,
        @Field("noncehash") nonceHash: String,
        @Field("lasttime") lastTime: String
    ): Observable<Response<JsonObject>>

    /**
     * This posts to the same endpoint as sendCode and only reads the data as a String instead of a
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("doctor/v1/sendSMS")
    fun sendCodeDebug(
        @Field("username") userName: String,
        @Field("nonce") nonce: String,
        @Field("noncehash") nonceHash: String,
        @Field("lasttime") lastTime: String
    ): Observable<Response<String>>

    @FormUrlEncoded
    @POST("doctor/v1/smsValidate")
    fun validateCode(
        @Field("mobile") phoneNumber: String,
        @Field("yzm") code: String
    ): Observable<Response<String>>

    /**
     * It returns the raw ResponseBody, so the caller must parse the result itself. findPassword
     * works the same way.
     */
    @FormUrlEncoded
    @POST("doctor/v1/register")
    fun register(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("yzm") yzm: String,
        @Field("openid") openId: String,
        @Field("authtype") authType: String
    ): Observable<ResponseBody>

    /**
     * The data is typed as Any, so callers convert it. LoginActivity does this with a Gson round
     * trip into User.
     */
    @FormUrlEncoded
    @POST("doctor/v1/login")
    fun login(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("yzm") yzm: String,
        @Field("keytype") loginType: String //1密码登录
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("doctor/v1/findPass")
    fun findPassword(
        @Field("username") userName: String,
        @Field("yzm") code: String,
        @Field("password") password: String
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("doctor/v1/resetPass")
    fun reversPassword(
        @Header("token") userToken: String,
        @Field("newpass") newPassword: String,
        @Field("oldpass") oldPassword: String
    ): Observable<Response<String>>
}
