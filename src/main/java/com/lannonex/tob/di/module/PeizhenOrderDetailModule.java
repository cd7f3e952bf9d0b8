/*
 * Holds the PeizhenOrderDetail view received at construction and returns it unchanged from
 * getView. provideModel returns the given PeizhenOrderDetailModel as the contract's Model,
 * creating nothing.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.PeizhenOrderDetailModel;

public class PeizhenOrderDetailModule {
    private PeizhenOrderDetailContract.View view;

    public PeizhenOrderDetailModule(PeizhenOrderDetailContract.View view) {
        this.view = view;
    }

    PeizhenOrderDetailContract.View getView() {
        return this.view;
    }

    PeizhenOrderDetailContract.Model provideModel(PeizhenOrderDetailModel model) {
        return model;
    }
}
