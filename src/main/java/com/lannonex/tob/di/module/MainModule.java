package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MainContract;
import com.lannonex.tob.mvp.model.MainModel;

/**
 * Returns the given view on every request and passes MainModel through as the contract's Model.
 */
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时，将View的实现类传进来
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    MainContract.View provideMainView() {
        return this.view;
    }

    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
