/*
 * Model for the personal certification screen. It sends no requests and only keeps the injected
 * Gson and Application, releasing them when it is destroyed.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.UserCertificationContract;

/**
 * 个人认证页面业务层
 */
public class UserCertificationModel extends BaseModel implements UserCertificationContract.Model {
    Gson mGson;
    Application mApplication;



    public UserCertificationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the two injected fields are nulled, so the model holds neither
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
