package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.HomeContract;
import com.lannonex.tob.mvp.model.HomeModel;

/**
 * Returns the given view on every request and passes HomeModel through as the contract's Model.
 */
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时，将View的实现类传进来
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    HomeContract.View provideHomeView() {
        return this.view;
    }

    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
