/*
 * Extends the volunteer approval contract with department and job title lookups and a fuller
 * professional submission. The View gains a callback for each lookup list, and the inherited
 * onSubmitApprove stays its only callback for a submit result.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.JobTitle;

import io.reactivex.Observable;

import java.util.List;

/**
 * 专业认证
 */
public interface ProfessionalApproveContract {
    interface View extends VolunteerApproveContract.View {

        void onGetDepartment(List<Department> departmentList);

        void onGetJobTitle(List<JobTitle> jobTitleList);

    }

    interface Model extends VolunteerApproveContract.Model {
        Observable<BaseResponse<List<Department>>> getDepartment();

        Observable<BaseResponse<List<JobTitle>>> getJobTitle();

        /**
         * Every identifier, including hospital, department and job title, is passed as a String,
         * and the reply body is a String.
         */
        Observable<BaseResponse<String>> submitProfessionalApprove(String device, String name,
                                                                   String phone, String hospitalId,
                                                                   String departmentId, String jobTitleId,
                                                                   String certificateNo, String certificateImg,
                                                                   String introduction, String skilled);

    }
}
