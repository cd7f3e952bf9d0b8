/*
 * Model for the home screen. Each of its five query methods fetches ApiService from the inherited
 * repository manager and returns that service's Observable without subscribing, so threading,
 * errors and retries belong to the caller. Gson and Application are set after construction by
 * field injection and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.HomeContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.HomeResponse;
import com.lannonex.tob.mvp.model.entity.NewsListResponse;
import com.lannonex.tob.mvp.model.entity.UnOfferOrder;
import com.lannonex.tob.mvp.model.entity.UnReadMessage;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeContract.Model {
    Gson mGson;
    Application mApplication;

    public HomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeResponse>> getHomeFloorList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveHomeData();
    }

    @Override
    public Observable<BaseResponse<UnReadMessage>> getUnReadMessage() {
        // Always sends an empty string as the sole argument; callers cannot supply one.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnReadMessageCount("");
    }

    @Override
    public Observable<BaseResponse<String>> callPoliceLocation(String gpsCode, double userLng, double userLat) {
        // Longitude comes before latitude, matching this method's own parameter order. Swapping
        // them at the call site would send the coordinates reversed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).callPoliceLocation(gpsCode, userLng, userLat);
    }

    @Override
    public Observable<BaseResponse<UnOfferOrder>> getUnOfferOrder(double lng, double lat) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnOfferOrder(lng, lat);
    }

    @Override
    public Observable<BaseResponse<NewsListResponse>> getHomeNewsList() {
        // The arguments are fixed literals, so every call sends the same request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveNewsList("4", 1, 2);
    }

}
