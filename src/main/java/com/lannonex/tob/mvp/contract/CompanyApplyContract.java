/*
 * Declares the view callbacks and model calls of the company cooperation application: the model
 * returns Observables for submitting the form and loading departments, and the view receives the
 * submission outcome and the department list.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.Department;

import io.reactivex.Observable;

import java.util.List;

/**
 * 企业合作申请（共享医械）
 */
public interface CompanyApplyContract {
    interface View extends IView {
        void onGetApplyResult(boolean isSuccess, String message);

        void onGetDepartment(List<Department> departmentList);
    }

    interface Model extends IModel {
        /**
         * doctor/v1/yixieAuth: keytype, name, mobile, email, hospital, department, address, bed
         * count, company, licence photo url, in this order.
         */
        Observable<BaseResponse<String>> submitYixieApply(String keytype, String name, String mobile, String email,
                                                          String hospital, String department, String address,
                                                          String nums, String company, String picurl);

        /**
         * Each Department doubles as a picker entry that shows its name.
         */
        Observable<BaseResponse<List<Department>>> getDepartment();
    }
}
