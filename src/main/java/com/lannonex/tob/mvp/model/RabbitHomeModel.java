/*
 * Model behind RabbitHomeContract that declares no requests of its own. It only carries the
 * injected Gson and Application, and clears both in onDestroy after BaseModel's teardown.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.RabbitHomeContract;

public class RabbitHomeModel extends BaseModel implements RabbitHomeContract.Model {

    Gson mGson;
    Application mApplication;

    public RabbitHomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
