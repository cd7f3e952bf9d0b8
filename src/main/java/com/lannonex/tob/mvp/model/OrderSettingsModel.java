/*
 * Keeps the repository manager through BaseModel along with an injected Gson and Application.
 * onDestroy performs the base cleanup first and then sets both injected fields to null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.OrderSettingsContract;

/**
 * 抢单设置
 */

public class OrderSettingsModel extends BaseModel implements OrderSettingsContract.Model {

    Gson mGson;
    Application mApplication;

    public OrderSettingsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
