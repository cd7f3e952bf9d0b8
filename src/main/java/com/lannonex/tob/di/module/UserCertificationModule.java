/*
 * Keeps the View passed at construction for getView to return, and lets provideModel return the
 * given UserCertificationModel unchanged as a UserCertificationContract.Model for the factories in
 * this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserCertificationContract;
import com.lannonex.tob.mvp.model.UserCertificationModel;

public class UserCertificationModule {
    /**
     * Set only by the constructor, so each getView call returns the same reference.
     */
    private UserCertificationContract.View view;

    /**
     * 构建UserCertificationModule时,将View的实现类传进来
     */
    public UserCertificationModule(UserCertificationContract.View view) {
        this.view = view;
    }

    UserCertificationContract.View getView() {
        return this.view;
    }

    UserCertificationContract.Model provideModel(UserCertificationModel model) {
        return model;
    }
}
