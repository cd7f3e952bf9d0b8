/*
 * Model for settings whose one request asks ApiService for update information through the
 * inherited repository manager and returns the Observable as is. mGson and mApplication are set
 * after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.SettingsContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;

import io.reactivex.Observable;

public class SettingsModel extends BaseModel implements SettingsContract.Model {
    Gson mGson;
    Application mApplication;

    public SettingsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UpdateInfo>> checkUpdate() {
        // Both arguments are fixed literals, so every call sends the same request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkUpdate("android","2");
    }
}
