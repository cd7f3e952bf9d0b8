/*
 * Supplies the Yixie home contract with an income summary and a paged income log. Each is fetched
 * by obtaining ApiService from the repository manager held by BaseModel and returning the call's
 * Observable without transformation. Gson and Application are assigned after construction and set
 * to null in onDestroy once the base teardown has run.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.YixieHomeContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.YixieIncomeLog;
import com.lannonex.tob.mvp.model.entity.YixieIncomeSummary;

import io.reactivex.Observable;

public class YixieHomeModel extends BaseModel implements YixieHomeContract.Model {

    Gson mGson;
    Application mApplication;

    public YixieHomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<YixieIncomeSummary>> getYixieIncomeSummary() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getYixieIncomeSummary();
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<YixieIncomeLog>>> getYixieIncomeLogList(int currentPage) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getYixieIncomeLogList(currentPage);
    }
}
