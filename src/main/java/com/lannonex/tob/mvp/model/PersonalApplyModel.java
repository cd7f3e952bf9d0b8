/*
 * Reuses CompanyApplyModel's behaviour and adds only its own Gson and Application fields. These
 * hide any superclass fields with the same names and are cleared on destroy, after the superclass
 * cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PersonalApplyContract;

public class PersonalApplyModel extends CompanyApplyModel implements PersonalApplyContract.Model {

    Gson mGson;
    Application mApplication;

    public PersonalApplyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
