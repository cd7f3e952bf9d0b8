/*
 * Keeps the InviteList view from the constructor and returns it from getView; provideModel returns
 * its InviteListModel argument unchanged as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.InviteListContract;
import com.lannonex.tob.mvp.model.InviteListModel;

public class InviteListModule {
    private InviteListContract.View view;

    public InviteListModule(InviteListContract.View view) {
        this.view = view;
    }

    InviteListContract.View getView() {
        return this.view;
    }

    InviteListContract.Model provideModel(InviteListModel model) {
        return model;
    }
}
