/*
 * Supplies the data for the team review list: it fetches the teams awaiting review and submits one
 * review decision. Both methods get the ApiService Retrofit interface from the inherited
 * repository manager and return that call's Observable without subscribing to it. Gson and
 * Application are set from outside after construction and are set to null in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.TeamNeedReview;

import io.reactivex.Observable;

import java.util.List;

/**
 * 需要审核的列表
 */
public class MyTeamNeedReviewModel extends BaseModel implements MyTeamNeedReviewContract.Model {
    Gson mGson;
    Application mApplication;

    public MyTeamNeedReviewModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TeamNeedReview>>> getTeamNeedReviewList() {
        // The service is looked up on every call rather than kept in a field, so nothing here
        // outlives onDestroy except what BaseModel keeps.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTeamNeedReviewList();
    }

    @Override
    public Observable<BaseResponse<String>> teamReview(String teamId, String reviewStatus, String reviewReason){
        // All three strings go to the service method unchanged and unchecked, so null or empty
        // values arrive there as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).teamReview(teamId, reviewStatus, reviewReason);
    }
}
