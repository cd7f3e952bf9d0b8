/*
 * Submits organisation approval data to the server. submitOrgApprove fetches the ApiService proxy
 * from the inherited RepositoryManager and forwards its six strings unchanged, returning the
 * Observable as is. mGson and mApplication are filled in after construction and cleared in
 * onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.OrgApproveContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class OrgApproveModel extends BaseModel implements OrgApproveContract.Model {
    Gson mGson;
    Application mApplication;

    public OrgApproveModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Drops the Gson and Application references after the base teardown, so the model holds no
        // Application once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> submitOrgApprove(String orgServicePhone, String orgName,
                                                             String orgAddress, String address,
                                                             String orgIntro, String userImage) {
        // Argument order must match ApiService.submitOrgApprove, because all six parameters are
        // Strings and a swap would still compile.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitOrgApprove(orgServicePhone, orgName, orgAddress, address, orgIntro, userImage);
    }
}
