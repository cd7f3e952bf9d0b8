/*
 * Keeps the repository manager through BaseModel, plus an injected Gson and Application. onDestroy
 * runs the base cleanup and then sets both injected fields to null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.OfferingOrderContract;

/**
 * 抢单界面
 */

public class OfferingOrderModel extends BaseModel implements OfferingOrderContract.Model{

    Gson mGson;
    Application mApplication;

    public OfferingOrderModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
