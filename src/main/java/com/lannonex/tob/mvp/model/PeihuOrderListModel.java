/*
 * Loads Peihu order lists through three endpoints. getOrderList passes type, status, latitude and
 * longitude to getPeihuOrderList. leaderGetTaskList and memberGetTaskList each take only a status
 * and return a plain List rather than a BaseListResponse. Every call obtains ApiService from the
 * inherited RepositoryManager and returns its Observable unchanged; mGson and mApplication are
 * injected after construction and nulled in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import io.reactivex.Observable;

import java.util.List;

public class PeihuOrderListModel extends BaseModel implements PeihuOrderListContract.Model {
    Gson mGson;
    Application mApplication;

    public PeihuOrderListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<PeihuOrderItem>>> getOrderList(int type, String status, double lat, double lng) {
        // PeihuOrderDetailModel calls the same endpoint with the fixed arguments 1, "4", 0.0 and
        // 0.0, so any change to its parameters affects both models.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeihuOrderList(type, status, lat, lng);
    }

    @Override
    public Observable<BaseResponse<List<PeihuOrderItem>>> leaderGetTaskList(String status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).leaderGetTaskList(status);
    }

    @Override
    public Observable<BaseResponse<List<PeihuOrderItem>>> memberGetTaskList(String status) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).memberGetTaskList(status);
    }
}
