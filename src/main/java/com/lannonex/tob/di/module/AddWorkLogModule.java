/*
 * Holds one AddWorkLog view passed in at construction and returns it from getView; provideModel
 * hands back its AddWorkLogModel argument unchanged as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import com.lannonex.tob.mvp.model.AddWorkLogModel;

public class AddWorkLogModule {
    private AddWorkLogContract.View view;

    public AddWorkLogModule(AddWorkLogContract.View view) {
        this.view = view;
    }

    AddWorkLogContract.View getView() {
        return this.view;
    }

    AddWorkLogContract.Model provideModel(AddWorkLogModel model) {
        return model;
    }
}
