/*
 * Message model that maps four contract calls onto the ApiService taken from the repository
 * manager: a paged list, marking one message read, marking all messages read, and deleting one
 * message. Each method returns the service's Observable unchanged; Gson and the Application are
 * injected fields that are cleared on destroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyMessageContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.MyMessageResponse;

import io.reactivex.Observable;

public class MyMessageModel extends BaseModel implements MyMessageContract.Model {

    Gson mGson;
    Application mApplication;

    public MyMessageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyMessageResponse>> retrieveMyMessageList(int page) {
        // page is passed straight through; the model keeps no paging state, so the caller tracks
        // which page comes next.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveMyMessageList(page);
    }

    @Override
    public Observable<BaseResponse<String>> setMessageRead(String messageId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setMessageRead(messageId);
    }

    @Override
    public Observable<BaseResponse<String>> setAllMessageRead() {
        // This takes no id and sends a fixed empty string as the service argument.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setAllMessageRead("");
    }

    @Override
    public Observable<BaseResponse<String>> deleteMessage(String messageId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteMessage(messageId);
    }
}
