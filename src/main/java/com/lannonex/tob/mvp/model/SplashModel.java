/*
 * Splash model with no requests of its own; it only holds Gson and Application references, set
 * after construction and cleared in onDestroy after the base cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.SplashContract;

public class SplashModel extends BaseModel implements SplashContract.Model {

    Gson mGson;
    Application mApplication;

    public SplashModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
