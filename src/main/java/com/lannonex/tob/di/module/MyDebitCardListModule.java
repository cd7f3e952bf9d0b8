package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.MyDebitCardListModel;

/**
 * Keeps the View given at construction; provideView hands back that same reference on every call.
 */
public class MyDebitCardListModule {
    private MyDebitCardListContract.View view;

    public MyDebitCardListModule(MyDebitCardListContract.View view) {
        this.view = view;
    }

    MyDebitCardListContract.View provideView() {
        return this.view;
    }

    MyDebitCardListContract.Model provideModel(MyDebitCardListModel model) {
        return model;
    }
}
