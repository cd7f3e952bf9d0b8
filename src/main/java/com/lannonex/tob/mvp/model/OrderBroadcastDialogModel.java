/*
 * Backs the order broadcast dialog with four ApiService calls. Two fetch order details and two
 * submit price offers, one of each for Peizhen orders and one for Peihu orders. Every method gets
 * the service from the inherited repository manager and returns its Observable untouched, so the
 * caller chooses which pair applies to an order. The offer methods use the same endpoints and
 * argument order as OfferPriceModel.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;

import io.reactivex.Observable;

public class OrderBroadcastDialogModel extends BaseModel implements OrderBroadcastDialogContract.Model {
    Gson mGson;
    Application mApplication;

    public OrderBroadcastDialogModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 兔子：查询陪诊订单详情
     */
    @Override
    public Observable<BaseResponse<PeizhenOrderDetail>> getPeizhenOrderDetail(String orderId) {
        // orderId is forwarded unchanged; the response type, PeizhenOrderDetail here and
        // PeihuOrderDetail below, is set by which method is called, not by the id.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeizhenOrderDetail(orderId);
    }

    /**
     * 猫：查询陪护订单详情
     */
    @Override
    public Observable<BaseResponse<PeihuOrderDetail>> getPeihuOrderDetail(String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPeihuOrderDetail(orderId);
    }

    /**
     * 提交陪诊订单报价
     */
    @Override
    public Observable<BaseResponse<String>> submitRabbitOfferPrice(String orderId, String amount, String remark) {
        // Rabbit maps to the Peizhen endpoint and Cat to Peihu, the same pairing the detail
        // methods above use; the three strings pass through unchecked.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitPeizhenOffer(
                orderId, amount, remark);
    }

    /**
     * 提交陪护订单报价
     */
    @Override
    public Observable<BaseResponse<String>> submitCatOfferPrice(String orderId, String amount, String remark) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitPeihuOffer(
                orderId, amount, remark);
    }
}
