/*
 * Extends VolunteerApproveModel with department and job title lookups and a form submission. Each
 * call is forwarded to ApiService through the RepositoryManager and returns the service's
 * Observable. The class declares its own Gson and Application fields, which hide any superclass
 * fields with the same names, and clears them in onDestroy after the superclass cleanup.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.JobTitle;

import io.reactivex.Observable;

import java.util.List;

public class ProfessionalApproveModel extends VolunteerApproveModel implements ProfessionalApproveContract.Model{
    Gson mGson;
    Application mApplication;

    public ProfessionalApproveModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Department>>> getDepartment() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getDepartment();
    }

    @Override
    public Observable<BaseResponse<List<JobTitle>>> getJobTitle() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getJobTitle();
    }

    @Override
    public Observable<BaseResponse<String>> submitProfessionalApprove(String name, String idNo, String phone, String code, String department, String jobTitle, String certificate, String address, String descr, String photos) {
        // The fixed 3 goes in front of the ten form values, which are passed in the order they
        // arrive. No value is checked or changed here before sending.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitProfessionalApprove(3, name, idNo, phone, code, department, jobTitle, certificate, address, descr, photos);
    }

}
