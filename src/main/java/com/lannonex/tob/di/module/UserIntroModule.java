/*
 * Stores the View passed at construction for getView to return, and lets provideModel return the
 * given UserIntroModel unchanged as a UserIntroContract.Model for the factories in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserIntroContract;
import com.lannonex.tob.mvp.model.UserIntroModel;

public class UserIntroModule {
    /**
     * Assigned once in the constructor, so every getView call returns the same object.
     */
    private UserIntroContract.View view;

    /**
     * 构建UserIntroModule时,将View的实现类传进来
     */
    public UserIntroModule(UserIntroContract.View view) {
        this.view = view;
    }

    UserIntroContract.View getView() {
        return this.view;
    }

    UserIntroContract.Model provideModel(UserIntroModel model) {
        return model;
    }
}
