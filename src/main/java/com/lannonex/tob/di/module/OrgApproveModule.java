/*
 * Holds the OrgApprove view from the constructor and returns it from getView each time;
 * provideModel returns the OrgApproveModel it is given, typed as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrgApproveContract;
import com.lannonex.tob.mvp.model.OrgApproveModel;

public class OrgApproveModule {
    private OrgApproveContract.View view;

    /**
     * 构建OrgApproveModule时,将View的实现类传进来
     */
    public OrgApproveModule(OrgApproveContract.View view) {
        this.view = view;
    }

    OrgApproveContract.View getView() {
        return this.view;
    }

    OrgApproveContract.Model provideModel(OrgApproveModel model) {
        return model;
    }
}
