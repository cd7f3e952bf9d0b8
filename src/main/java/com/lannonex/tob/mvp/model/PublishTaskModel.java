/*
 * Supports publishing a task. Two calls fetch string lists, for work hours and system tips, and
 * one sends a new task. All three go through ApiService obtained from BaseModel's
 * RepositoryManager, and each returns the service's Observable unchanged.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.order.bean.CreateOrderResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.PublishTaskContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.order.TaskToSubmit;

import io.reactivex.Observable;

import java.util.List;

public class PublishTaskModel extends BaseModel implements PublishTaskContract.Model {

    Gson mGson;
    /**
     * Set by the injector after construction and set to null in onDestroy. No method in this class
     * reads them.
     */
    Application mApplication;

    public PublishTaskModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<String>>> getWorkHourList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWorkHourList();
    }

    @Override
    public Observable<BaseResponse<List<String>>> getSystemTipList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSystemTip();
    }

    /**
     * Spreads the TaskToSubmit across eight separate arguments, with longitude passed before
     * latitude. The address supplies the title and both coordinates, so a null address throws
     * NullPointerException before any request is made.
     */
    @Override
    public Observable<BaseResponse<CreateOrderResponse>> publishTask(TaskToSubmit taskToSubmit) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).publishTask(taskToSubmit.patientInfo, taskToSubmit.workHour,
                taskToSubmit.address.getTitle(), taskToSubmit.dailyPrice,
                taskToSubmit.serviceStartTime, taskToSubmit.serverId,
                taskToSubmit.address.getLongitude(), taskToSubmit.address.getLatitude());
    }
}
