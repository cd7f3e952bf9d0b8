/*
 * Model layer for service tags. Each request method obtains the ApiService Retrofit interface from
 * the inherited repository manager and returns its Observable unchanged, with results wrapped in
 * BaseResponse. mGson and mApplication are set after construction and set to null in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.ServiceTagContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.MyServiceTag;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description: 我的服务标签Model
 */
public class ServiceTagModel extends BaseModel implements ServiceTagContract.Model {

    /**
     * Package-private and written by ServiceTagModel_MembersInjector after the constructor has
     * run; null after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public ServiceTagModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ApproveRabbitTag>>> getApproveRabbit(int tagType) {
        // tagType is forwarded as given, with no range check here.
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).getApproveRabbitTag(tagType);
    }

    @Override
    public Observable<BaseResponse<MyServiceTag>> getMyServiceTag() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyServiceTag();
    }

    @Override
    public Observable<BaseResponse<String>> submitServiceTag(int taskType, String taskTag, String bandTag) {
        // Arguments go to the service in the same order: taskType, taskTag, bandTag.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitServiceTag(taskType,taskTag,bandTag);
    }
}
