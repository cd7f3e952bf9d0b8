package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PersonalApplyContract;
import com.lannonex.tob.mvp.model.PersonalApplyModel;

/**
 * Keeps one view for all requests and binds PersonalApplyModel to the contract's Model unchanged.
 */
public class PersonalApplyModule {
    private PersonalApplyContract.View view;

    /**
     * 构建PersonalApplyModule时，将View的实现类传进来
     */
    public PersonalApplyModule(PersonalApplyContract.View view) {
        this.view = view;
    }

    PersonalApplyContract.View providePersonalApplyView() {
        return this.view;
    }

    PersonalApplyContract.Model providePersonalApplyModel(PersonalApplyModel model) {
        return model;
    }
}
