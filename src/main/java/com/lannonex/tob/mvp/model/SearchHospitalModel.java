/*
 * Model for hospital search. searchHospital hands the keyword to the ApiService Retrofit proxy
 * taken from BaseModel's RepositoryManager and returns the resulting Observable of hospital lists
 * without subscribing to it.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.Hospital;

import io.reactivex.Observable;

import java.util.List;

public class SearchHospitalModel extends BaseModel implements SearchHospitalContract.Model {

    Gson mGson;
    Application mApplication;

    public SearchHospitalModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The keyword is forwarded unchanged, and empty or null keywords are not filtered here.
     */
    @Override
    public Observable<BaseResponse<List<Hospital>>> searchHospital(String keyword) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchHospital(keyword);
    }
}
