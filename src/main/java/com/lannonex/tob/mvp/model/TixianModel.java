/*
 * Model for withdrawals: it lists debit cards and submits a withdrawal request, each time
 * obtaining ApiService from the inherited repository manager and returning the Observable
 * unchanged. mGson and mApplication are set after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.TixianContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.DebitCard;

import io.reactivex.Observable;

import java.util.List;

public class TixianModel extends BaseModel implements TixianContract.Model {

    Gson mGson;
    Application mApplication;

    public TixianModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DebitCard>>> getDebitCardList() {
        // The argument is the same fixed value on every call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDebitCardList("");
    }

    @Override
    public Observable<BaseResponse<String>> tixian(String cardId, String amount, String gauthCode, String smsCode) {
        // Card id, amount and both codes are forwarded as strings in this order; none of them is
        // checked or converted here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).tixian(cardId,amount,gauthCode,smsCode);
    }
}
