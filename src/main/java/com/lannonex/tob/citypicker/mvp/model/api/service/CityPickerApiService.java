/*
 * Retrofit declaration of the single endpoint that fetches the full city list.
 */
package com.lannonex.tob.citypicker.mvp.model.api.service;

import com.lannonex.tob.commonsdk.commonservice.city.bean.CityListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface CityPickerApiService {

    /**
     * Sends a POST with no body; Retrofit resolves the relative path against its configured base
     * URL.
     */
    @POST("service/v1/city")
    Observable<BaseResponse<CityListResponse>> getCityList();
}
