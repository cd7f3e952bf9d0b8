/*
 * Feedback model whose only request sends the user's text through the ApiService feedback call,
 * with the service obtained from the repository manager; Gson and the Application are set into
 * fields after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyFeedbackContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class MyFeedbackModel extends BaseModel implements MyFeedbackContract.Model {

    Gson mGson;
    Application mApplication;

    public MyFeedbackModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> submitFeedback(String content) {
        // content is passed through unchanged, with no trimming or empty check, and the Observable
        // is returned untouched for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).feedback(content);
    }
}
