/*
 * Submits a price offer for an order through one of two ApiService endpoints, chosen by which
 * method the caller uses. submitRabbitOfferPrice goes to submitPeizhenOffer and
 * submitCatOfferPrice goes to submitPeihuOffer. Both pass orderId, amount and remark through in
 * that order and return the service's Observable unsubscribed.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.OfferPriceContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class OfferPriceModel extends BaseModel implements OfferPriceContract.Model {
    Gson mGson;
    Application mApplication;

    public OfferPriceModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 提交陪诊订单报价
     */
    @Override
    public Observable<BaseResponse<String>> submitRabbitOfferPrice(String orderId, String amount, String remark) {
        // amount stays a String; nothing here parses it or checks its range, so formatting and
        // validation happen before this call or on the server side.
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
