/*
 * Holds the QuitTeam view given at construction and returns it from getView, and passes a
 * QuitTeamModel through unchanged as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.QuitTeamContract;
import com.lannonex.tob.mvp.model.QuitTeamModel;

public class QuitTeamModule {
    private QuitTeamContract.View view;

    /**
     * 构建QuitTeamModule时,将View的实现类传进来
     */
    public QuitTeamModule(QuitTeamContract.View view) {
        this.view = view;
    }

    QuitTeamContract.View getView() {
        return this.view;
    }

    QuitTeamContract.Model provideModel(QuitTeamModel model) {
        return model;
    }
}
