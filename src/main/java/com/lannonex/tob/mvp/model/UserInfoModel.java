/*
 * Model for the personal information screen. It forwards three requests to the ApiService obtained
 * from the repository manager: saving the avatar path, checking a real name against an ID card
 * number, and fetching a list of RabbitApproveStatus entries. onDestroy clears the injected Gson
 * and Application after the base cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.UserInfoContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.RabbitApproveStatus;

import io.reactivex.Observable;

import java.util.List;

/**
 * 个人资料页面业务层
 */
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    Gson mGson;
    Application mApplication;


    public UserInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> saveUserAvatar(String path) {
        // Shares saveUserInfo with UserIntroModel.saveUserIntro. Here the path goes in the first
        // argument and null in the second, while the intro screen passes null first and its text
        // second.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveUserInfo(path, null);
    }

    @Override
    public Observable<BaseResponse<String>> checkNameAndIDCard(String realName, String idCard) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkNameAndIdCard(realName, idCard);

    }

    @Override
    public Observable<BaseResponse<List<RabbitApproveStatus>>> getRabbitApproveStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRabbitApproveStatus();
    }
}
