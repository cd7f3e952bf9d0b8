/*
 * Model for the Yixie apply contract. It holds only the repository manager passed to BaseModel
 * plus injected Gson and Application references, which onDestroy drops after the base teardown. It
 * declares no data calls of its own.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.YixieApplyContract;

public class YixieApplyModel extends BaseModel implements YixieApplyContract.Model {

    Gson mGson;
    Application mApplication;

    public YixieApplyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
