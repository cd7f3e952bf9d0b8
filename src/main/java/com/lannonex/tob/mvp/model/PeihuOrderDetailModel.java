/*
 * Loads one order's detail by id, fetches the order list with fixed arguments, and starts or ends
 * service on an order. Each call goes through the ApiService obtained from the inherited
 * RepositoryManager and returns the Observable unchanged. mGson and mApplication are injected
 * after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import io.reactivex.Observable;

public class PeihuOrderDetailModel extends BaseModel implements PeihuOrderDetailContract.Model {
    Gson mGson;
    Application mApplication;

    public PeihuOrderDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PeihuOrderDetail>> getPeihuOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeihuOrderDetail(orderId);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<PeihuOrderItem>>> getInServiceOrderItem() {
        // Reuses the order list endpoint with fixed arguments: 1, status "4" and 0.0 for both
        // coordinates, so this method takes no input. The casts only turn the int literal into the
        // double parameters.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeihuOrderList(1, "4", (double) 0, (double) 0);
    }

    @Override
    public Observable<BaseResponse<String>> startService(String orderId) {
        // startService and endService call the same endpoint and differ only in the action string,
        // "start" here and "close" in endService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).peihuStartEndService(orderId, "start");
    }

    @Override
    public Observable<BaseResponse<String>> endService(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).peihuStartEndService(orderId, "close");
    }
}
