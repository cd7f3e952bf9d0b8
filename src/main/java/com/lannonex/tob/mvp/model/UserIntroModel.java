/*
 * Model for the personal introduction screen. Its one request saves the intro text through the
 * ApiService from the repository manager, and onDestroy drops the injected Gson and Application
 * once the base cleanup is done.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.UserIntroContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

/**
 * 个人简介页面业务层
 */
public class UserIntroModel extends BaseModel implements UserIntroContract.Model {
    Gson mGson;
    Application mApplication;


    public UserIntroModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> saveUserIntro(String intro) {
        // Passes null as the first argument and the intro as the second, the reverse of how
        // UserInfoModel.saveUserAvatar uses the same call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveUserInfo(null,intro);
    }
}
