/*
 * Model behind SelectDebitCardListContract with no requests of its own. It holds the injected Gson
 * and Application and nulls both in onDestroy once BaseModel's teardown has run.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.SelectDebitCardListContract;

public class SelectDebitCardListModel extends BaseModel implements SelectDebitCardListContract.Model {

    Gson mGson;
    Application mApplication;

    public SelectDebitCardListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
