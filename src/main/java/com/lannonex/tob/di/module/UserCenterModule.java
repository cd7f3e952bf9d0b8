/*
 * Keeps the View passed to the constructor for getView to return, while provideModel returns the
 * given UserCenterModel unchanged as a UserCenterContract.Model for the factories in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserCenterContract;
import com.lannonex.tob.mvp.model.UserCenterModel;

public class UserCenterModule {
    /**
     * Assigned once at construction, so getView returns the same object every time.
     */
    private UserCenterContract.View view;

    /**
     * 构建UserCenterModule时,将View的实现类传进来
     */
    public UserCenterModule(UserCenterContract.View view) {
        this.view = view;
    }

    UserCenterContract.View getView() {
        return this.view;
    }

    UserCenterContract.Model provideModel(UserCenterModel model) {
        return model;
    }
}
