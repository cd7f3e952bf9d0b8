/*
 * Gives the main screen its model with two network calls, both made through the ApiService that
 * the RepositoryManager supplies and both returned as Observables. checkUpdate sends fixed
 * arguments, while updateLocation forwards the caller's address and coordinates. The Gson and
 * Application fields are filled by MainModel_MembersInjector and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.MainContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Written by the members injector through package access; null after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Releases BaseModel's state before clearing this class's references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UpdateInfo>> checkUpdate() {
        // Both arguments are fixed literals, so every call sends the same request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpdate("android", "2");
    }

    @Override
    public Observable<BaseResponse<String>> updateLocation(String address, double lat, double lng) {
        // address, lat and lng pass through unchanged; no validation or rounding happens here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateLocation(address,lat,lng);
    }
}
