/*
 * Gives the order list screen pages of orders by forwarding page index, state and coordinates to
 * ApiService's list endpoint. The service comes from the RepositoryManager kept by BaseModel. Gson
 * and Application are injected after construction and cleared on destroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;

import io.reactivex.Observable;

public class PeizhenOrderListModel extends BaseModel implements PeizhenOrderListContract.Model {
    Gson mGson;
    Application mApplication;

    public PeizhenOrderListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<PeizhenOrderItem>>> getOrderList(int pageIndex, String state, double lat, double lon) {
        // Arguments pass through unchanged. The detail model calls this same endpoint with page 1,
        // state "4" and zero coordinates.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeizhenOrderList(pageIndex, state, lat, lon);
    }


}
