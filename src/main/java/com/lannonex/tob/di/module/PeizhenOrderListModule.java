/*
 * Stores the PeizhenOrderList view passed in once and returns it from getView; provideModel binds
 * a PeizhenOrderListModel to the Model contract by passing it straight through.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import com.lannonex.tob.mvp.model.PeizhenOrderListModel;

public class PeizhenOrderListModule {
    private PeizhenOrderListContract.View view;

    public PeizhenOrderListModule(PeizhenOrderListContract.View view) {
        this.view = view;
    }

    PeizhenOrderListContract.View getView() {
        return this.view;
    }

    PeizhenOrderListContract.Model provideModel(PeizhenOrderListModel model) {
        return model;
    }
}
