/*
 * Declares the Retrofit calls for the join flow, each a POST that passes the session key in the
 * "token" header and returns an RxJava Observable. Most results are wrapped in Response<T>;
 * onFaceResponse alone returns the raw body. Methods marked FormUrlEncoded send their @Field
 * values as a form body, while the rest send no body. Some paths are shared: rabbitTags has a
 * raw-string form and a decoded form, and authRabbit serves both the submit and update calls.
 */
package com.lannonex.tob.join

import com.google.gson.JsonObject
import com.lannonex.tob.base.Response
import com.lannonex.tob.join.model.RabbitInfoJson
import com.lannonex.tob.join.model.SearchHospitalResult
import com.lannonex.tob.join.model.ServiceTag
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface NetService {

    /**
     * Decoded into RabbitInfoJson, which carries a week schedule and a tag list.
     */
    @POST("doctor/v1/getRabbit")
    fun getRabbitInfo(@Header("token") authKey: String): Observable<Response<RabbitInfoJson>>

    /**
     * Each entry stays a raw JsonObject, so the caller must pick out the fields it needs.
     */
    @POST("doctor/gift/doctorLevel")
    fun requestDoctorLeves(@Header("token") authKey: String): Observable<Response<List<JsonObject>>>

    @FormUrlEncoded
    @POST("doctor/gift/department")
    fun requestHospitalDepartment(@Header("token") authKey: String,
                                  @Field("hospital_id") hospitalId: String): Observable<Response<List<String>>>

    /**
     * Same endpoint as requestServiceTags, but the payload is typed as a String rather than
     * decoded into tags.
     */
    @POST("doctor/v1/rabbitTags")
    fun requestServiceTagsDebug(@Header("token") authKey: String): Observable<Response<String>>

    /**
     * Decoded into ServiceTag objects; the JSON "name" key fills ServiceTag.tag.
     */
    @POST("doctor/v1/rabbitTags")
    fun requestServiceTags(@Header("token") authKey: String): Observable<Response<List<ServiceTag>>>

    @POST("doctor/v1/cloudauthToken")
    fun getFaceToken(@Header("token") authKey: String): Observable<Response<JsonObject>>

    /**
     * Returns the unparsed OkHttp body, which the caller must read and close itself.
     */
    @FormUrlEncoded
    @POST("doctor/v1/cloudauthQuery")
    fun onFaceResponse(@Header("token") authKey: String,
                              @Field("ticketid") ticketId: String): Observable<ResponseBody>

    /**
     * keytype and peihuchuang are Ints, sent in the form as decimal text, for example 1 becomes
     * "1".
     */
    @FormUrlEncoded
    @POST("doctor/v1/yixieAuth")
    fun submitInstrumentInfo(@Header("token") authKey: String,
                             @Field("ticketid") ticketId: String,
                             @Field("keytype") keyType: Int,
                             @Field("xingming") name: String,
                             @Field("idcard") idcard: String,
                             @Field("company") company: String,
                             @Field("hospital") hospital: String,
                             @Field("address") hospitalAddress: String,
                             @Field("nums") nums: String,
                             @Field("mobile") mobile: String,
                             @Field("peihuchuang") allowBeds: Int,
                             @Field("picurl") imageUrl: String): Observable<Response<String>>

    /**
     * Start and end times are sent as separate hour and minute strings.
     */
    @FormUrlEncoded
    @POST("doctor/v1/authRabbit")
    fun submitAccompanyInfo(@Header("token") authKey: String,
                            @Field("ticketid") ticketId: String,
                            @Field("tags") tags: String,
                            @Field("weeks") weeks: String,
                            @Field("start_hour") hour: String,
                            @Field("start_minute") minutes: String,
                            @Field("end_hour") endHour: String,
                            @Field("end_minute") endMinute: String): Observable<Response<String>>

    /**
     * Posts to the same path as submitAccompanyInfo and differs only by the extra "update" field.
     */
    @FormUrlEncoded
    @POST("doctor/v1/authRabbit")
    fun updateAccompanyInfo(@Header("token") authKey: String,
                            @Field("ticketid") ticketId: String,
                            @Field("tags") tags: String,
                            @Field("weeks") weeks: String,
                            @Field("start_hour") hour: String,
                            @Field("start_minute") minutes: String,
                            @Field("end_hour") endHour: String,
                            @Field("end_minute") endMinute: String,
                            @Field("update") update: String): Observable<Response<String>>

    /**
     * hospital_id is a String here, while SearchHospitalResult.id is an Int, so the caller
     * converts between them.
     */
    @FormUrlEncoded
    @POST("doctor/gift/perfect")
    fun submitDoctorAuth(@Header("token") authKey: String,
                         @Field("name") name: String,
                         @Field("hospital_id") hospitalId: String,
                         @Field("sm_tags_id") smTagsId: String,
                         @Field("department") department: String,
                         @Field("introduce") introduce: String,
                         @Field("qualifications") imageUrl: String,
                         @Field("tel") phone: String,
                         @Field("sex") sex: String,
                         @Field("idcard") indentity: String): Observable<Response<String>>

    /**
     * The "name" form field carries the search text passed in as tag.
     */
    @FormUrlEncoded
    @POST("doctor/gift/searchHospital")
    fun searchHospital(@Header("token") authKey: String, @Field("name") tag: String): Observable<Response<List<SearchHospitalResult>>>
}
