/*
 * Gives the message centre its model: getUnReadMessage obtains ApiService from the
 * RepositoryManager and returns its unread-message-count request as an Observable. The Gson and
 * Application fields are set after construction by MessageCenterModel_MembersInjector, and
 * onDestroy nulls them once BaseModel has done its own cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.MessageCenterContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.UnReadMessage;

import io.reactivex.Observable;

public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    /**
     * Package-private so the injector can assign it; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MessageCenterModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UnReadMessage>> getUnReadMessage() {
        // Sends a fixed argument, so the request does not depend on any caller input.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUnReadMessageCount("");
    }
}
