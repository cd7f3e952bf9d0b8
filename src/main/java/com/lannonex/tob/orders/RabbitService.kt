/*
 * Declares the Retrofit form POST endpoints for rabbit orders: listing orders near a location,
 * taking one, listing taken and completed ones, and cancelling one. Each sends the token header
 * and returns an Observable of Response.
 */
package com.lannonex.tob.orders

import com.lannonex.tob.base.Response
import com.lannonex.tob.orders.json.OrderListResponse
import com.lannonex.tob.orders.model.FinishedOrderJson

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface RabbitService {
    @FormUrlEncoded
    @POST("doctor/v1/rabbitList")
    fun getCanTakeList(
        @Header("token") userToken: String,
        @Field("lng") longitude: String,
        @Field("lat") latitude: String,
        @Field("page") pageNum: Int
    ): Observable<Response<OrderListResponse>>

    /**
     * takeOrder and cancelOrder both send the order id under the same keyid field and return a
     * String payload.
     */
    @FormUrlEncoded
    @POST("doctor/v1/rabbitDo")
    fun takeOrder(
        @Header("token") userToken: String,
        @Field("keyid") takeId: String
    ): Observable<Response<String>>

    @FormUrlEncoded
    @POST("doctor/v1/myRabbitOrder")
    fun takenOrder(
        @Header("token") userToken: String,
        @Field("page") pageNum: Int
    ): Observable<Response<OrderListResponse>>

    @FormUrlEncoded
    @POST("doctor/v1/myCompleteRabbitOrder")
    fun getFinishedList(
        @Header("token") userToken: String,
        @Field("page") pageNum: Int
    ): Observable<Response<FinishedOrderJson>>

    @FormUrlEncoded
    @POST("doctor/v1/rabbitCancel")
    fun cancelOrder(
        @Header("token") userToken: String,
        @Field("keyid") orderId: String
    ): Observable<Response<String>>
}
