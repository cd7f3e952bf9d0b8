/*
 * Model for a task's work log list: its one request obtains ApiService from the inherited
 * repository manager and returns the Observable of a list wrapped in BaseResponse unchanged. mGson
 * and mApplication are filled in after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.WorkLogItem;

import io.reactivex.Observable;

import java.util.List;

public class TaskWorkLogListModel extends BaseModel implements TaskWorkLogListContract.Model {

    Gson mGson;
    Application mApplication;

    public TaskWorkLogListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<WorkLogItem>>> getTaskWorkLogList(String taskId) {
        // The contract method getTaskWorkLogList maps onto the service method getWorkLogList, with
        // taskId passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWorkLogList(taskId);
    }
}
