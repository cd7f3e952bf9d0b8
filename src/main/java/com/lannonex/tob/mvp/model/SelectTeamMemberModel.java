/*
 * Model for SelectTeamMemberContract that takes all its requests from MyTeamMemberModel. It adds
 * only its own Gson and Application fields, which onDestroy clears after the superclass teardown.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;

public class SelectTeamMemberModel extends MyTeamMemberModel implements SelectTeamMemberContract.Model {

    Gson mGson;
    Application mApplication;

    public SelectTeamMemberModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
