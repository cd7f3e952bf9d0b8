/*
 * Holds the CreateTeamContract.View supplied at construction and exposes it, and the concrete
 * CreateTeamModel, under the contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CreateTeamContract;
import com.lannonex.tob.mvp.model.CreateTeamModel;

public class CreateTeamModule {
    private CreateTeamContract.View view;

    /**
     * 构建CreateTeamModule时,将View的实现类传进来
     */
    public CreateTeamModule(CreateTeamContract.View view) {
        this.view = view;
    }

    CreateTeamContract.View provideCreateTeamView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the declared type changes.
     */
    CreateTeamContract.Model provideCreateTeamModel(CreateTeamModel model) {
        return model;
    }
}
