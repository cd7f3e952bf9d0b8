/*
 * Declares the Retrofit endpoint for a paged money log, posted as a form with the token header, a
 * type key, page number and start and end times.
 */
package com.lannonex.tob.orders

import com.lannonex.tob.base.Response
import com.lannonex.tob.base.ResponseListJson
import com.lannonex.tob.orders.model.OrderIncome

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BillsService {
    @FormUrlEncoded
    @POST("doctor/v1/userMoneylog")
    @JvmSuppressWildcards
    fun getUserBills(
        @Header("token") userToken: String,
        @Field("keytype") orderType: String,
        @Field("page") pageNumber: String,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String
    ): Observable<Response<ResponseListJson<OrderIncome>>>
}
