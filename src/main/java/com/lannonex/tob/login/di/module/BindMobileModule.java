/*
 * Holds the bind-mobile screen's View given at construction and hands it out unchanged.
 * provideModel returns the BindMobileModel it receives, typed as the contract Model.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.BindMobileContract;
import com.lannonex.tob.login.mvp.model.BindMobileModel;

/**
 * ================================================
 * 为绑定手机号页面提供 View 和 Model
 * ================================================
 */
public class BindMobileModule {
    private BindMobileContract.View view;

    /**
     * 构建BindMobileModule时将View的实现类传进来,这样就可以提供View的实现类给P层
     */
    public BindMobileModule(BindMobileContract.View view) {
        this.view = view;
    }

    /**
     * Must not return null: ProvideBindMobileViewFactory rejects a null result with checkNotNull.
     */
    BindMobileContract.View provideView() {
        return this.view;
    }

    /**
     * Only narrows the type, adding no wrapping or state.
     */
    BindMobileContract.Model provideModel(BindMobileModel model) {
        return model;
    }
}
