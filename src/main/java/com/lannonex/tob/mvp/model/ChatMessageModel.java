/*
 * Model for ChatMessageContract with no requests of its own; it keeps the injected Gson and
 * Application references and clears both in onDestroy after the base class cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.ChatMessageContract;

public class ChatMessageModel extends BaseModel implements ChatMessageContract.Model {
    Gson mGson;
    Application mApplication;

    public ChatMessageModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
