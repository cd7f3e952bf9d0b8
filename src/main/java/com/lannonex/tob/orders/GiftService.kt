/*
 * Declares three Retrofit POST endpoints for gifts: a paged history, a summary and a plain list,
 * each sending the token header and returning an RxJava Observable of Response.
 */
package com.lannonex.tob.orders

import com.lannonex.tob.base.Response
import com.lannonex.tob.orders.model.Gift
import com.lannonex.tob.orders.model.GiftHistoryJson
import com.lannonex.tob.orders.model.MyGiftJson

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface GiftService {
    @FormUrlEncoded
    @POST("doctor/gift/giftList")
    @JvmSuppressWildcards
    fun getGiftHistory(
        @Header("token") userToken: String,
        @Field("page") pageNumber: String,
        @Field("page_size") pageSize: String
    ): Observable<Response<GiftHistoryJson>>

    @POST("doctor/gift/summaryGift")
    @JvmSuppressWildcards
    fun getGiftStatistic(
        @Header("token") userToken: String
    ): Observable<Response<MyGiftJson>>

    @POST("doctor/v1/giftList")
    @JvmSuppressWildcards
    fun getGiftList(
        @Header("token") userToken: String
    ): Observable<Response<List<Gift>>>
}
