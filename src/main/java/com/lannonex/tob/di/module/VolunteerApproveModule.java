/*
 * Holds the View passed to the constructor for getView to return, and returns the given
 * VolunteerApproveModel unchanged from provideModel as a VolunteerApproveContract.Model for the
 * factories in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import com.lannonex.tob.mvp.model.VolunteerApproveModel;

public class VolunteerApproveModule {
    /**
     * Assigned only at construction, so every getView call returns the same reference.
     */
    private VolunteerApproveContract.View view;

    /**
     * 构建VolunteerApproveModule时,将View的实现类传进来
     */
    public VolunteerApproveModule(VolunteerApproveContract.View view) {
        this.view = view;
    }

    VolunteerApproveContract.View getView() {
        return this.view;
    }

    VolunteerApproveContract.Model provideModel(VolunteerApproveModel model) {
        return model;
    }
}
