/*
 * Network-side model for leaving a team and for reading the quit progress. Each call asks the
 * RepositoryManager held by BaseModel for the ApiService Retrofit proxy and returns that call's
 * Observable unchanged. Subscribing, threading and error handling are left to the caller.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.QuitTeamContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;

import io.reactivex.Observable;

import java.util.List;

public class QuitTeamModel extends BaseModel implements QuitTeamContract.Model {

    /**
     * Package-private so the members injector in this package can assign it after construction. No
     * method in this class reads either field.
     */
    Gson mGson;
    Application mApplication;

    public QuitTeamModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The type string is passed through as given, and nothing here checks it for null or empty
     * values.
     */
    @Override
    public Observable<BaseResponse<String>> quitTeam(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).quitTeam(type);
    }

    /**
     * Fetches the quit-team progress.
     */
    @Override
    public Observable<BaseResponse<List<QuitTeamProgress>>> getQuitTeamProgress() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQuitTeamProgress();
    }

}
