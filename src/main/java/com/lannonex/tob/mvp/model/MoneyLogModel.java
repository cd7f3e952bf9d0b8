/*
 * Gives the money log screen its model: getMoneyLogList obtains ApiService through the
 * RepositoryManager and returns its paged log request as an Observable of a list response.
 * MoneyLogModel_MembersInjector fills the Gson and Application fields after construction, and
 * onDestroy clears them after BaseModel's own cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.MoneyLogContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.MoneyLog;

import io.reactivex.Observable;

public class MoneyLogModel extends BaseModel implements MoneyLogContract.Model {
    /**
     * Package-private so the injector can assign it; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MoneyLogModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<MoneyLog>>> getMoneyLogList(int page) {
        // The page number goes to the service unchanged, with no range check here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMoneyLogList(page);
    }
}
