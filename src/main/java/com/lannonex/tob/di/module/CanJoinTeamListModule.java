/*
 * Keeps the view given at construction and hands it, along with the concrete model, out under
 * their CanJoinTeamListContract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;
import com.lannonex.tob.mvp.model.CanJoinTeamListModel;

public class CanJoinTeamListModule {
    private CanJoinTeamListContract.View view;

    /**
     * 构建CanJoinTeamListModule时,将View的实现类传进来
     */
    public CanJoinTeamListModule(CanJoinTeamListContract.View view) {
        this.view = view;
    }

    CanJoinTeamListContract.View provideCanJoinTeamListView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the static type widens to the contract interface.
     */
    CanJoinTeamListContract.Model provideInviteModel(CanJoinTeamListModel model) {
        return model;
    }
}
