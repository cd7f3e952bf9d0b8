/*
 * Model for the invite-friend screen. getInviteSummary gets ApiService from the inherited
 * repository manager and returns its Observable unsubscribed. Gson and Application are injected
 * after construction and set to null in onDestroy once the base teardown has run.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.InviteFriendContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.InviteSummary;

import io.reactivex.Observable;

public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model {
    Gson mGson;
    Application mApplication;

    public InviteFriendModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InviteSummary>> getInviteSummary() {
        // An empty string is always passed; the caller has no way to change it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInviteSummary("");
    }


}
