/*
 * Model for CatHomeContract that declares no requests of its own; it only holds the injected Gson
 * and Application and clears them in onDestroy after the base class cleanup runs.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.CatHomeContract;

public class CatHomeModel extends BaseModel implements CatHomeContract.Model {
    Gson mGson;
    Application mApplication;

    public CatHomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
