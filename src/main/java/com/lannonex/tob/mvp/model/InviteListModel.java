/*
 * Gives the invite list screen its model: getInviteList asks the RepositoryManager for the
 * Retrofit ApiService and returns that service's paged request as an RxJava Observable. After
 * construction, InviteListModel_MembersInjector puts a Gson and an Application into the
 * package-private fields. onDestroy clears them again.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.InviteListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.InviteIncomeItem;

import io.reactivex.Observable;

public class InviteListModel extends BaseModel implements InviteListContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly; it is null
     * before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public InviteListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel releases its own state first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<InviteIncomeItem>>> getInviteList(int page) {
        // The page number is passed to the service unchanged, with no range check here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInviteList(page);
    }
}
