/*
 * Keeps the GeneralApproveContract.View given at construction and returns it, and the concrete
 * GeneralApproveModel, under their contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.GeneralApproveContract;
import com.lannonex.tob.mvp.model.GeneralApproveModel;

public class GeneralApproveModule {
    private GeneralApproveContract.View view;

    /**
     * 构建GeneralApproveModule时，将View的实现类传进来
     */
    public GeneralApproveModule(GeneralApproveContract.View view) {
        this.view = view;
    }

    GeneralApproveContract.View provideGeneralApproveView() {
        return this.view;
    }

    /**
     * Identity mapping: the same model object is returned, typed as the contract interface.
     */
    GeneralApproveContract.Model provideGeneralApproveModel(GeneralApproveModel model) {
        return model;
    }
}
