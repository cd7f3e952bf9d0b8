/*
 * Holds the login screen's View given at construction and returns it unchanged. provideModel
 * passes the LoginModel it receives through as LoginContract.Model.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.LoginContract;
import com.lannonex.tob.login.mvp.model.LoginModel;

/**
 * ================================================
 * 为登录页面提供 View 和 Model
 * ================================================
 */
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时将View的实现类传进来,这样就可以提供View的实现类给P层
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * Must not return null, since ProvideLoginViewFactory checks the result with checkNotNull.
     */
    LoginContract.View provideView() {
        return this.view;
    }

    /**
     * Only narrows the type.
     */
    LoginContract.Model provideModel(LoginModel model) {
        return model;
    }
}
