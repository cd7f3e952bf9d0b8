/*
 * Balance-screen model that adds no requests of its own; it keeps the repository manager through
 * its base class and holds Gson and the Application, which are set after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyBalanceContract;

public class MyBalanceModel extends BaseModel implements MyBalanceContract.Model {

    Gson mGson;
    Application mApplication;

    public MyBalanceModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown so the destroyed model stops holding either
        // object.
        this.mGson = null;
        this.mApplication = null;
    }
}
