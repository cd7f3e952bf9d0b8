/*
 * Stores the QuitTeamProgress view passed at construction and returns that same reference from
 * getView on each call, while provideModel hands back the given QuitTeamProgressModel as the
 * Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;
import com.lannonex.tob.mvp.model.QuitTeamProgressModel;

public class QuitTeamProgressModule {
    private QuitTeamProgressContract.View view;

    /**
     * 构建QuitTeamProgressModule时,将View的实现类传进来
     */
    public QuitTeamProgressModule(QuitTeamProgressContract.View view) {
        this.view = view;
    }

    QuitTeamProgressContract.View getView() {
        return this.view;
    }

    QuitTeamProgressContract.Model provideModel(QuitTeamProgressModel model) {
        return model;
    }
}
