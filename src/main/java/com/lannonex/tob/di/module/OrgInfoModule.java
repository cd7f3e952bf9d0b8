/*
 * Holds the OrgInfo view given at construction and returns that same reference on every request,
 * and binds an OrgInfoModel as the contract's Model by returning it unchanged.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrgInfoContract;
import com.lannonex.tob.mvp.model.OrgInfoModel;

public class OrgInfoModule {
    private OrgInfoContract.View view;

    /**
     * 构建OrgInfoModule时,将View的实现类传进来
     */
    public OrgInfoModule(OrgInfoContract.View view) {
        this.view = view;
    }

    OrgInfoContract.View getView() {
        return this.view;
    }

    OrgInfoContract.Model provideModel(OrgInfoModel model) {
        return model;
    }
}
