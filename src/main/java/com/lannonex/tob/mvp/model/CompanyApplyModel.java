/*
 * Model layer for a company application screen. Both methods get ApiService from the repository
 * manager inherited from BaseModel and return its Observable unchanged, leaving subscription and
 * error handling to the caller. Gson and Application are set by field injection after construction
 * and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.CompanyApplyContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.Department;

import io.reactivex.Observable;

import java.util.List;

public class CompanyApplyModel extends BaseModel implements CompanyApplyContract.Model {
    /**
     * CompanyApplyModel_MembersInjector fills this in after the constructor runs, so it is null
     * inside the constructor and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public CompanyApplyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> submitYixieApply(String name, String company, String cardID, String departmentID, String phone, String positive, String opposite, String department, String birthdate, String entryTime) {
        // The ten caller values are passed in the same order, followed by the fixed string "1",
        // which callers cannot change.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitYixieApply(name,company,cardID,departmentID,phone, positive, opposite, department, birthdate, entryTime,"1");
    }

    @Override
    public Observable<BaseResponse<List<Department>>> getDepartment(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDepartment();
    }
}
