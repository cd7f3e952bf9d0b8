/*
 * Holds the View given to the constructor for getView, while provideModel returns the passed
 * UserInfoModel unchanged as a UserInfoContract.Model for the factories in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserInfoContract;
import com.lannonex.tob.mvp.model.UserInfoModel;

public class UserInfoModule {
    /**
     * Written only at construction, so getView always returns the same reference.
     */
    private UserInfoContract.View view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来
     */
    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    UserInfoContract.View getView() {
        return this.view;
    }

    UserInfoContract.Model provideModel(UserInfoModel model) {
        return model;
    }
}
