/*
 * Holds the change-password screen's View given at construction and returns it unchanged.
 * provideModel passes the ChangePasswordModel it receives through as the contract Model.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;
import com.lannonex.tob.login.mvp.model.ChangePasswordModel;

/**
 * ================================================
 * 为修改密码页面提供 View 和 Model
 * ================================================
 */
public class ChangePasswordModule {
    private ChangePasswordContract.View view;

    /**
     * 构建ChangePasswordModule时将View的实现类传进来,这样就可以提供View的实现类给P层
     */
    public ChangePasswordModule(ChangePasswordContract.View view) {
        this.view = view;
    }

    /**
     * Must not return null, because ProvideChangePasswordViewFactory checks the result with
     * checkNotNull.
     */
    ChangePasswordContract.View provideView() {
        return this.view;
    }

    /**
     * Only narrows the type, with no wrapping.
     */
    ChangePasswordContract.Model provideModel(ChangePasswordModel model) {
        return model;
    }
}
