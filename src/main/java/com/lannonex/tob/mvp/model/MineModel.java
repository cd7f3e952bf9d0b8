/*
 * Gives the "mine" screen its model: retrieveUserInfo gets ApiService from the RepositoryManager
 * and returns its user-info request as an Observable. MineModel_MembersInjector sets the Gson and
 * Application fields after construction, and onDestroy clears them.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.MineContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements MineContract.Model {
    /**
     * Package-private so the injector can write it directly; null after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MineModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs before this class releases its references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> retrieveUserInfo() {
        // Sends a fixed argument; the caller supplies nothing for this request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveUserInfo("");
    }
}
