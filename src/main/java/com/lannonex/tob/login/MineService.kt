/*
 * Declares the profile and message endpoints for Retrofit. Each call is authorized by the user
 * token header and returns an Observable of the Response wrapper.
 */
package com.lannonex.tob.login

import com.lannonex.tob.base.Response
import com.lannonex.tob.login.model.UserDetail
import com.lannonex.tob.login.model.UserMessageJson
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface MineService {
    @POST("doctor/v1/userInfo")
    fun getUserInfo(@Header("token") userToken: String): Observable<Response<UserDetail>>

    /**
     * Every profile field is sent in one request, so the caller passes the current values for any
     * fields it does not change.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userInfoSave")
    fun updateUserInfo(
        @Header("token") userToken: String,
        @Field("nickname") nickName: String,
        @Field("mobile") phoneNumber: String,
        @Field("idcard") idCard: String,
        @Field("gender") sex: String,
        @Field("avatar") headUrl: String, //上传头像
        @Field("intro") info: String
    ): Observable<Response<String>>

    /**
     * Messages are fetched one page at a time. The status filter and the page number both go as
     * strings.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userMsg")
    fun getUserMessage(
        @Header("token") userToken: String,
        @Field("status") status: String,
        @Field("page") pageNum: String
    ): Observable<Response<UserMessageJson>>

    /**
     * There are no fields here, so this marks every message as read using only the token.
     */
    @POST("doctor/v1/userMsgReadAll")
    fun allMessageReaded(@Header("token") userToken: String): Observable<Response<String>>

    @FormUrlEncoded
    @POST("doctor/v1/userMsgRead")
    fun updateMessage(@Header("token") userToken: String, @Field("keyid") messageId: String)
            : Observable<Response<String>>

    @FormUrlEncoded
    @POST("doctor/v1/feedback")
    fun feedback(@Header("token") userToken: String, @Field("saytext") feedback: String)
            : Observable<Response<String>>
}
