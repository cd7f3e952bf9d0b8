/*
 * Keeps the View passed to the constructor for SelectTeamMemberViewFactory and returns the
 * injected SelectTeamMemberModel unchanged as the Model contract. getView returns whatever was
 * passed in, null included.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;
import com.lannonex.tob.mvp.model.SelectTeamMemberModel;

public class SelectTeamMemberModule {
    private SelectTeamMemberContract.View view;

    /**
     * 构建SelectTeamMemberModule时,将View的实现类传进来
     */
    public SelectTeamMemberModule(SelectTeamMemberContract.View view) {
        this.view = view;
    }

    SelectTeamMemberContract.View getView() {
        return this.view;
    }

    SelectTeamMemberContract.Model provideModel(SelectTeamMemberModel model) {
        return model;
    }
}
