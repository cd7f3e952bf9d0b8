/*
 * Model for the personal-center screen. Its single request loads the current user's info through
 * the ApiService handed out by the repository manager, and onDestroy clears the injected Gson and
 * Application after the base cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.UserCenterContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

/**
 * 个人中心页面业务层
 */
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    Gson mGson;
    Application mApplication;


    public UserCenterModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取当前用户数据
     */
    @Override
    public Observable<BaseResponse<UserInfo>> retrieveUserInfo() {
        // The service is looked up on every call, and an empty string is passed as the only
        // argument. The Observable is returned as is for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveUserInfo("");
    }
}
