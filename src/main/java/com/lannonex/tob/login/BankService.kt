/*
 * Declares the bank card endpoints that Retrofit turns into HTTP POST calls. Each call sends the
 * user token in the "token" header and returns an RxJava Observable of the shared Response
 * wrapper. Every method except the list call sends its arguments as form-encoded fields.
 */
package com.lannonex.tob.login

import com.lannonex.tob.base.Response
import com.lannonex.tob.login.model.BankCard
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BankService {

    @FormUrlEncoded
    @POST("doctor/v1/bankCodeInfo")
    fun getBankNameByCard(@Header("token") userToken: String, @Field("cardno") cardNumber: String):
            Observable<Response<BankCard>>

    @FormUrlEncoded
    @POST("doctor/v1/userBank")
    fun bindCard(
        @Header("token") userToken: String,
        @Field("uname") xingming: String,
        @Field("mobile") phoneNumber: String,
        @Field("cardno") cardNumber: String,
        @Field("yzm") validateCode: String
    ): Observable<Response<String>>

    @POST("doctor/v1/userBankList")
    fun getUserBankList(@Header("token") userToken: String): Observable<Response<List<BankCard>>>

    @FormUrlEncoded
    @POST("doctor/v1/userBankDel")
    fun deleteCard(@Header("token") userToken: String, @Field("keyid") cardId: String)
            : Observable<Response<String>>

    /**
     * The amount goes to the server as a string, so the caller does any formatting or validation
     * first.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userCash")
    fun requestWithdraw(
        @Header("token") userToken: String,
        @Field("keytype") type: String,
        @Field("bankid") cardId: String,
        @Field("money") money: String
    ): Observable<Response<String>>
}
