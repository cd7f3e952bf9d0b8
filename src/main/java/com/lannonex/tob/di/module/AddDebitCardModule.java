package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import com.lannonex.tob.mvp.model.AddDebitCardModel;

/**
 * Keeps the View given at construction; provideView hands back that same reference on every call.
 */
public class AddDebitCardModule {
    private AddDebitCardContract.View view;

    public AddDebitCardModule(AddDebitCardContract.View view) {
        this.view = view;
    }

    AddDebitCardContract.View provideView() {
        return this.view;
    }

    AddDebitCardContract.Model provideModel(AddDebitCardModel model) {
        return model;
    }
}
