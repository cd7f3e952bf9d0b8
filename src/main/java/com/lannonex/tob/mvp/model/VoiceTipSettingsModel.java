/*
 * Model for the order-taking alert settings screen. It makes no requests and only carries the
 * injected Gson and Application until it is destroyed.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;

/**
 * 接单提示设置页面业务层
 */
public class VoiceTipSettingsModel extends BaseModel implements VoiceTipSettingsContract.Model {
    Gson mGson;
    Application mApplication;



    public VoiceTipSettingsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected references are cleared so the model keeps neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
