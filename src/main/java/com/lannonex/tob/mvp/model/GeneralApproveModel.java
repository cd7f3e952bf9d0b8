/*
 * Model for a general approval submission, built on VolunteerApproveModel, so it also carries
 * whatever that class offers. submitGeneralApprove forwards the caller's eight strings to
 * ApiService after a fixed leading 2 and returns the Observable unsubscribed.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.GeneralApproveContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;

import io.reactivex.Observable;

public class GeneralApproveModel extends VolunteerApproveModel implements GeneralApproveContract.Model {
    /**
     * This field is declared in this class. GeneralApproveModel_Factory fills it separately from
     * the values it passes to VolunteerApproveModel_MembersInjector.
     */
    Gson mGson;
    Application mApplication;

    public GeneralApproveModel(RepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before this class clears its own two fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> submitGeneralApprove(String workHour, String street, String community, String address, String name,
                                                                 String idCard, String positiveIdCard, String negativeIdCard) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitGeneralApprove(2, workHour, street, community, address, name, idCard, positiveIdCard, negativeIdCard);

    }
}
