/*
 * Screen model that receives its repository manager through the constructor and its Gson and
 * Application by field assignment from H5Model_MembersInjector.
 */
package com.lannonex.tob.h5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.h5.mvp.contract.H5Contract;

public class H5Model extends BaseModel implements H5Contract.Model {
    Gson mGson;
    Application mApplication;

    public H5Model(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clearing the fields after the base cleanup means a destroyed model no longer refers to
        // them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
