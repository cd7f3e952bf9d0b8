/*
 * Meets the order-detail screen's data needs by calling the ApiService Retrofit interface, which
 * it obtains from the RepositoryManager kept by BaseModel. Each method returns the service's
 * Observable unchanged, so callers subscribe to it and handle results and errors there. Gson and
 * Application are set by the injector after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;

import io.reactivex.Observable;

public class PeizhenOrderDetailModel extends BaseModel implements PeizhenOrderDetailContract.Model {
    /**
     * Package-private so the injector in this package can assign it directly. It is null until
     * injection runs and null again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public PeizhenOrderDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the injected references are dropped so the model
        // stops holding the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PeizhenOrderDetail>> getPeizhenOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeizhenOrderDetail(orderId);
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<PeizhenOrderItem>>> getInServiceOrderItem() {
        // Reuses the list endpoint with fixed arguments: page 1, state "4" and 0, 0 for the
        // coordinates. Only the first page for that state is requested.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeizhenOrderList(1, "4",0,0);
    }

    @Override
    public Observable<BaseResponse<String>> startService(String orderId) {
        // Starting and ending use one endpoint and differ only in the action string: "start" here
        // and "close" in endService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).peizhenStartEndService(orderId, "start");
    }

    @Override
    public Observable<BaseResponse<String>> endService(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).peizhenStartEndService(orderId, "close");
    }


}
