/*
 * Declares a Retrofit POST call that fetches home page data, sends the user token as the token
 * header and emits the wrapped JSON reply as an RxJava Observable.
 */
package com.lannonex.tob.home

import com.google.gson.JsonObject
import com.lannonex.tob.base.Response

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 获取首页数据相关的接口
 */
interface NetService {
    @POST("doctor/v1/initIndex")
    fun requestHomeData(@Header("token") userToken: String): Observable<Response<JsonObject>>
}
