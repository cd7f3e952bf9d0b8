/*
 * Model for the quit-team progress screen. Its only request, cancelQuitTeam, fetches the
 * ApiService Retrofit proxy from the RepositoryManager held by BaseModel and returns that call's
 * Observable without subscribing to it.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class QuitTeamProgressModel extends BaseModel implements QuitTeamProgressContract.Model {

    Gson mGson;
    Application mApplication;

    public QuitTeamProgressModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected Gson and Application so that the
     * destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Cancels the quit-team request.
     */
    @Override
    public Observable<BaseResponse<String>> cancelQuitTeam() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelQuitTeam();
    }

}
