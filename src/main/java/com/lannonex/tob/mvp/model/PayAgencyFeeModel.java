/*
 * Handles the payment calls for an agency fee. startPay and checkPayResult each fetch ApiService
 * from the inherited RepositoryManager and return its Observable unchanged. startPay yields a raw
 * JsonObject payload rather than a typed entity, while checkPayResult yields PayResult. mGson and
 * mApplication are injected after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.PayResult;

import io.reactivex.Observable;

public class PayAgencyFeeModel extends BaseModel implements PayAgencyFeeContract.Model {
    Gson mGson;
    Application mApplication;

    public PayAgencyFeeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<JsonObject>> startPay(String agencyId, String payMethod, String payType) {
        // All three arguments are Strings, so their order must match ApiService.startPay; a swap
        // compiles without error.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).startPay(agencyId, payMethod, payType);
    }

    @Override
    public Observable<BaseResponse<PayResult>> checkPayResult(String payChannel, String orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkPayResult(payChannel, orderId);
    }
}
