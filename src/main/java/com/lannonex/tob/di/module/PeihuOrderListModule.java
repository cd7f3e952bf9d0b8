/*
 * Keeps one PeihuOrderList view for all requests, and exposes a PeihuOrderListModel as the
 * contract's Model by returning it as given.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import com.lannonex.tob.mvp.model.PeihuOrderListModel;

public class PeihuOrderListModule {
    private PeihuOrderListContract.View view;

    public PeihuOrderListModule(PeihuOrderListContract.View view) {
        this.view = view;
    }

    PeihuOrderListContract.View getView() {
        return this.view;
    }

    PeihuOrderListContract.Model provideModel(PeihuOrderListModel model) {
        return model;
    }
}
