/*
 * Stores the View passed to the constructor for getView, and lets provideModel return the given
 * TixianModel unchanged as a TixianContract.Model for the factories in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TixianContract;
import com.lannonex.tob.mvp.model.TixianModel;

public class TixianModule {
    /**
     * Assigned once in the constructor, so getView always returns the same object.
     */
    private TixianContract.View view;

    /**
     * 构建TixianModule时,将View的实现类传进来
     */
    public TixianModule(TixianContract.View view) {
        this.view = view;
    }

    TixianContract.View getView() {
        return this.view;
    }

    TixianContract.Model provideModel(TixianModel model) {
        return model;
    }
}
