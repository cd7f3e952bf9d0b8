/*
 * Holds the splash View handed in at construction for SplashViewFactory and returns the injected
 * SplashModel unchanged as the Model contract.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SplashContract;
import com.lannonex.tob.mvp.model.SplashModel;

public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    SplashContract.View getView() {
        return this.view;
    }

    SplashContract.Model provideModel(SplashModel model) {
        return model;
    }
}
