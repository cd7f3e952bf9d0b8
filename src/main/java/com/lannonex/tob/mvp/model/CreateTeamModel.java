/*
 * Model layer for team creation. createTeam and getCreateTeamRules each fetch ApiService from the
 * inherited repository manager and return the service's Observable without subscribing. Gson and
 * Application arrive by field injection after the constructor and are set to null in onDestroy
 * after the base teardown.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.CreateTeamContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.CreateTeamRule;

import io.reactivex.Observable;

import java.util.List;

public class CreateTeamModel extends BaseModel implements CreateTeamContract.Model {
    Gson mGson;
    Application mApplication;

    public CreateTeamModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> createTeam(String teamName) {
        // The team name is forwarded unchanged; no trimming or empty check happens here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createTeam(teamName);
    }

    @Override
    public Observable<BaseResponse<List<CreateTeamRule>>> getCreateTeamRules() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCreateTeamRules();
    }
}
