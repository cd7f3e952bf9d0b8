/*
 * Data source for the volunteer approval contract. Each contract method obtains the Retrofit
 * ApiService from the repository manager held by BaseModel and returns that call's Observable
 * unchanged. Subscribing, threading and error handling are left to the caller. Gson and
 * Application are assigned after construction by the members injector and cleared again in
 * onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.EducationLevel;

import io.reactivex.Observable;

import java.util.List;

public class VolunteerApproveModel extends BaseModel implements VolunteerApproveContract.Model{

    /**
     * Package-visible so VolunteerApproveModel_MembersInjector can set it; null before injection
     * and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public VolunteerApproveModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs before the references are dropped, so any use of these fields
        // after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ApproveRabbitTag>>> getApproveRabbit(int userPointId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getApproveRabbitTag(userPointId);
    }

    @Override
    public Observable<BaseResponse<List<EducationLevel>>> getEducationLevel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getEducationLevel();
    }

    @Override
    public Observable<BaseResponse<String>> submitVolunteerApprove(String servicePointOrgId, String serviceTypeId, String jobTitle, String educationLevel, String wechatNo, String timeRriefingId, String rabbitTagStr) {
        // Puts a fixed first argument of 1 ahead of the caller's seven strings, whose order must
        // match the ApiService signature exactly because they are all Strings and a swap would
        // still compile.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitVolunteerApprove(1, servicePointOrgId, serviceTypeId, jobTitle, educationLevel, wechatNo, timeRriefingId, rabbitTagStr);
    }
}
