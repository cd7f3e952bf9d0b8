/*
 * Stores the PeihuOrderDetail view from its constructor and hands back that reference on each
 * getView call, while provideModel passes a PeihuOrderDetailModel through unchanged as the Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.PeihuOrderDetailModel;

public class PeihuOrderDetailModule {
    private PeihuOrderDetailContract.View view;

    public PeihuOrderDetailModule(PeihuOrderDetailContract.View view) {
        this.view = view;
    }

    PeihuOrderDetailContract.View getView() {
        return this.view;
    }

    PeihuOrderDetailContract.Model provideModel(PeihuOrderDetailModel model) {
        return model;
    }
}
