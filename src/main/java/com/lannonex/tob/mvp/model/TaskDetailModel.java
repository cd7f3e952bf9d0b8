/*
 * Model for one task's detail screen. Each of its three methods obtains ApiService through the
 * inherited repository manager, passes the task id straight through and returns the Observable
 * with its BaseResponse wrapper untouched. mGson and mApplication are set after construction and
 * dropped in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.TaskDetailContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.AgencyFee;
import com.lannonex.tob.mvp.model.entity.TaskDetail;

import io.reactivex.Observable;

public class TaskDetailModel extends BaseModel implements TaskDetailContract.Model {

    Gson mGson;
    Application mApplication;

    public TaskDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TaskDetail>> getTaskDetail(String taskId) {
        // taskId is passed unchanged; null or empty ids are not checked here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTaskDetail(taskId);
    }

    @Override
    public Observable<BaseResponse<String>> startTask(String taskId) {
        // The response body type is a String, as declared by the contract.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).startTask(taskId);
    }

    @Override
    public Observable<BaseResponse<AgencyFee>> getAgencyFee(String taskId) {
        // Uses the same taskId as the detail request, with no local state kept between calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAgencyFee(taskId);
    }
}
