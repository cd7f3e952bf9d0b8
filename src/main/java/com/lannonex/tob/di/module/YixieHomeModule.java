/*
 * Stores the YixieHomeContract.View given at construction and hands it, and the concrete
 * YixieHomeModel, out under the contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.YixieHomeContract;
import com.lannonex.tob.mvp.model.YixieHomeModel;

public class YixieHomeModule {
    private YixieHomeContract.View view;

    /**
     * 构建YixieHomeModule时,将View的实现类传进来
     */
    public YixieHomeModule(YixieHomeContract.View view) {
        this.view = view;
    }

    YixieHomeContract.View provideYixieHomeView() {
        return this.view;
    }

    /**
     * Returns the argument itself, widened to the contract interface.
     */
    YixieHomeContract.Model provideYixieHomeModel(YixieHomeModel model) {
        return model;
    }
}
