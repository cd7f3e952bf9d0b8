/*
 * Stores the CatHomeContract.View given at construction and returns it, and the concrete
 * CatHomeModel, under the contract types the factories expect.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CatHomeContract;
import com.lannonex.tob.mvp.model.CatHomeModel;

public class CatHomeModule {
    private CatHomeContract.View view;

    /**
     * 构建CatHomeModule时，将View的实现类传进来
     */
    public CatHomeModule(CatHomeContract.View view) {
        this.view = view;
    }

    CatHomeContract.View provideYixieHomeView() {
        return this.view;
    }

    CatHomeContract.Model provideYixieHomeModel(CatHomeModel model) {
        return model;
    }
}
