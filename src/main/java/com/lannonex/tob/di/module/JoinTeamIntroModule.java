/*
 * Holds the JoinTeamIntro view from the constructor and returns it from getView each time;
 * provideModel returns the JoinTeamIntroModel it is given, typed as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;
import com.lannonex.tob.mvp.model.JoinTeamIntroModel;

public class JoinTeamIntroModule {
    private JoinTeamIntroContract.View view;

    /**
     * 构建JoinTeamIntroModule时,将View的实现类传进来
     */
    public JoinTeamIntroModule(JoinTeamIntroContract.View view) {
        this.view = view;
    }

    JoinTeamIntroContract.View getView() {
        return this.view;
    }

    JoinTeamIntroContract.Model provideModel(JoinTeamIntroModel model) {
        return model;
    }
}
