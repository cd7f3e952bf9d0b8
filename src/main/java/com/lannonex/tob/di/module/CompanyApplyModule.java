/*
 * Stores the CompanyApplyContract.View given when the module is built and exposes it, and the
 * concrete CompanyApplyModel, as contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CompanyApplyContract;
import com.lannonex.tob.mvp.model.CompanyApplyModel;

public class CompanyApplyModule {
    private CompanyApplyContract.View view;

    /**
     * 构建CompanyApplyModule时，将View的实现类传进来
     */
    public CompanyApplyModule(CompanyApplyContract.View view) {
        this.view = view;
    }

    CompanyApplyContract.View provideCompanyApplyView() {
        return this.view;
    }

    /**
     * Hands back the very argument it received, now typed as the contract interface.
     */
    CompanyApplyContract.Model provideCompanyApplyModel(CompanyApplyModel model) {
        return model;
    }
}
