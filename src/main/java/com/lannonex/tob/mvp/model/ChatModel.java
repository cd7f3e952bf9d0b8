/*
 * Supplies the one request behind ChatContract: fetching user info by id through YannApiService
 * from the common SDK rather than the app's ApiService. The Gson and Application fields are
 * injected after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfoForRongCloud;
import com.lannonex.tob.commonsdk.http.api.service.YannApiService;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.ChatContract;

import io.reactivex.Observable;

public class ChatModel extends BaseModel implements ChatContract.Model {
    Gson mGson;
    Application mApplication;

    public ChatModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfoForRongCloud>> getRongCloudUserInfo(String id) {
        // The id goes unchanged to getUserInfoById, and the Observable is returned as is for the
        // caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(YannApiService.class).getUserInfoById(id);
    }
}
