/*
 * Keeps the MoneyLog view from the constructor and returns it from getView; provideModel returns
 * its MoneyLogModel argument as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MoneyLogContract;
import com.lannonex.tob.mvp.model.MoneyLogModel;

public class MoneyLogModule {
    private MoneyLogContract.View view;

    public MoneyLogModule(MoneyLogContract.View view) {
        this.view = view;
    }

    MoneyLogContract.View getView() {
        return this.view;
    }

    MoneyLogContract.Model provideModel(MoneyLogModel model) {
        return model;
    }
}
