/*
 * Supplies the network calls for a paged, keyword-filtered list of teams and for joining a team on
 * behalf of a user id. Both return the ApiService Observable unchanged, and the Gson and
 * Application fields are only held and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.TeamListResponse;

import io.reactivex.Observable;

public class CanJoinTeamListModel extends BaseModel implements CanJoinTeamListContract.Model {
    Gson mGson;
    Application mApplication;

    public CanJoinTeamListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TeamListResponse>> getTeamList(int page, String keyword) {
        // The order flips here: the contract takes page before keyword, while retrieveTeamList
        // takes keyword before page, which matters whenever either signature is edited.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveTeamList(keyword, page);
    }

    @Override
    public Observable<BaseResponse<String>> joinTeam(String teamId, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).joinTeam(teamId, userId);
    }
}
