/*
 * Gives the join-team intro screen its model: getJoinReason fetches ApiService from the
 * RepositoryManager and returns its getJoinTeamReason request as an Observable of a string
 * response. JoinTeamIntroModel_MembersInjector fills the Gson and Application fields after
 * construction, and onDestroy clears them.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class JoinTeamIntroModel extends BaseModel implements JoinTeamIntroContract.Model {
    /**
     * Package-private so the injector can write it; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public JoinTeamIntroModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> getJoinReason() {
        // The service is looked up on every call, and the request takes no caller input.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getJoinTeamReason();
    }
}
