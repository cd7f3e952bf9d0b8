/*
 * Keeps the MyBalance view from the constructor and returns it from getView; provideModel returns
 * its MyBalanceModel argument as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyBalanceContract;
import com.lannonex.tob.mvp.model.MyBalanceModel;

public class MyBalanceModule {
    private MyBalanceContract.View view;

    public MyBalanceModule(MyBalanceContract.View view) {
        this.view = view;
    }

    MyBalanceContract.View getView() {
        return this.view;
    }

    MyBalanceContract.Model provideModel(MyBalanceModel model) {
        return model;
    }
}
