/*
 * Supplies the network calls for task work logs: saving a log entry with its date, content and
 * progress, and fetching the agency fee for a task. Both methods forward their arguments unchanged
 * to ApiService from the repository manager and return its Observable as is.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.AgencyFee;

import io.reactivex.Observable;

public class AddWorkLogModel extends BaseModel implements AddWorkLogContract.Model {
    Gson mGson;
    Application mApplication;

    public AddWorkLogModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> addWorkLog(String taskId, String workDate, String content, int progress) {
        // The contract's addWorkLog maps onto the service's saveTaskWorkLog; progress is passed as
        // given, with no range check in this method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveTaskWorkLog(taskId, workDate, content, progress);
    }

    @Override
    public Observable<BaseResponse<AgencyFee>> getAgencyFee(String taskId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAgencyFee(taskId);
    }
}
