/*
 * Loads the organisation's info. getOrgInfo obtains ApiService from the inherited
 * RepositoryManager and returns its Observable of BaseResponse<OrgInfo> as is, with no mapping or
 * error handling here. mGson and mApplication are set after construction and nulled in onDestroy
 * after the base cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.OrgInfoContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.OrgInfo;

import io.reactivex.Observable;

public class OrgInfoModel extends BaseModel implements OrgInfoContract.Model {
    Gson mGson;
    Application mApplication;

    public OrgInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrgInfo>> getOrgInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrgInfo();
    }
}
