/*
 * Fetches one page of the notice list by getting ApiService from the repository manager and
 * returning its retrieveNewsList Observable for the caller to subscribe to. Gson and Application
 * are injected after construction and set to null in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.NewsListContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.NewsListResponse;

import io.reactivex.Observable;

/**
 * 通知消息
 */
public class NewsListModel extends BaseModel implements NewsListContract.Model {
    Gson mGson;
    Application mApplication;

    public NewsListModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewsListResponse>> getNewsList(int pageNum) {
        // Only pageNum comes from the caller; the first and third arguments are fixed at "4" and
        // 10, so changing either alters every list request made by this model.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).retrieveNewsList("4", pageNum, 10);
    }
}
