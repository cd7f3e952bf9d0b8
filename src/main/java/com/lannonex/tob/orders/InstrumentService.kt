/*
 * Declares Retrofit POST endpoints for a hospital list, income totals and a paged, date-bounded
 * income list, each sending the token header and returning an Observable of Response.
 */
package com.lannonex.tob.orders

import com.lannonex.tob.base.Response
import com.lannonex.tob.orders.model.Hospital
import com.lannonex.tob.orders.model.IncomeStatistical
import com.lannonex.tob.orders.model.InstrumentIncomJson

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface InstrumentService {
    @POST("doctor/v1/lockHospital")
    @JvmSuppressWildcards
    fun getHospitalList(@Header("token") userToken: String): Observable<Response<List<Hospital>>>

    @POST("doctor/v1/incomeMoney")
    @JvmSuppressWildcards
    fun getIncomeStatistical(
        @Header("token") userToken: String
    ): Observable<Response<IncomeStatistical>>

    /**
     * Retrofit writes the Int page in its string form in the form body, alongside the string dates
     * and hospital_id.
     */
    @FormUrlEncoded
    @POST("doctor/v1/LockOrderList")
    @JvmSuppressWildcards
    fun getIncomeList(
        @Header("token") userToken: String,
        @Field("start_time") startDate: String,
        @Field("end_time") endDate: String,
        @Field("page") pageNumber: Int,
        @Field("hospital_id") hospitalId: String
    ): Observable<Response<InstrumentIncomJson>>
}
