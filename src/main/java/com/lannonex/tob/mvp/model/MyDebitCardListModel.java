/*
 * Debit-card model that forwards two contract calls, listing cards and deleting one card, to the
 * ApiService obtained from the repository manager. Gson and the Application are injected into
 * fields afterwards and are cleared on destroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.DebitCard;

import io.reactivex.Observable;

import java.util.List;

public class MyDebitCardListModel extends BaseModel implements MyDebitCardListContract.Model {

    Gson mGson;
    Application mApplication;

    public MyDebitCardListModel(RepositoryManager repositoryManager) {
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
        // This takes no input and passes a fixed empty string to the service. The Observable is
        // returned untouched, so the caller chooses threads and handles errors.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDebitCardList("");
    }

    @Override
    public Observable<BaseResponse<String>> deleteDebitCard(String bankCard) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteDebitCard(bankCard);
    }
}
