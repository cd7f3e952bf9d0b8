/*
 * Team-member model with a single request that fetches the members of one team by id through the
 * ApiService from the repository manager. Gson and the Application are set into fields after
 * construction and cleared on destroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyTeamMemberContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.TeamMember;

import io.reactivex.Observable;

import java.util.List;

public class MyTeamMemberModel extends BaseModel implements MyTeamMemberContract.Model {

    Gson mGson;
    Application mApplication;

    public MyTeamMemberModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TeamMember>>> getTeamMemberList(String teamId) {
        // teamId goes to the service as given, with no null or empty check, and the Observable is
        // returned unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeamMemberList(teamId);
    }
}
