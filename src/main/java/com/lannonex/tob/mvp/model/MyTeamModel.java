/*
 * Team model that forwards three contract calls to the ApiService from the repository manager:
 * loading the current team, loading quit-team progress entries, and changing work status. Every
 * method returns the service's Observable without transforming it; Gson and the Application are
 * injected fields cleared on destroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyTeamContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.MyTeamInfo;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;

import io.reactivex.Observable;

import java.util.List;

public class MyTeamModel extends BaseModel implements MyTeamContract.Model {

    Gson mGson;
    Application mApplication;

    public MyTeamModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyTeamInfo>> getMyTeam() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyTeam();
    }

    @Override
    public Observable<BaseResponse<List<QuitTeamProgress>>> getQuitTeamProgress() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQuitTeamProgress();
    }

    @Override
    public Observable<BaseResponse<String>> changeWorkStatus(int workStatus, int targetState) {
        // Both ints are forwarded in the same order with no range check, so any int value reaches
        // the service call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changeWorkStatus(workStatus,targetState);
    }
}
