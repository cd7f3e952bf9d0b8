/*
 * Stores the ProfessionalApprove view at construction and returns that same reference from getView
 * on each call. provideModel passes a ProfessionalApproveModel through unchanged as the contract's
 * Model, and neither method creates objects.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;
import com.lannonex.tob.mvp.model.ProfessionalApproveModel;

public class ProfessionalApproveModule {
    private ProfessionalApproveContract.View view;

    /**
     * 构建ProfessionalApproveModule时,将View的实现类传进来
     */
    public ProfessionalApproveModule(ProfessionalApproveContract.View view) {
        this.view = view;
    }

    ProfessionalApproveContract.View getView() {
        return this.view;
    }

    ProfessionalApproveContract.Model provideModel(ProfessionalApproveModel model) {
        return model;
    }
}
