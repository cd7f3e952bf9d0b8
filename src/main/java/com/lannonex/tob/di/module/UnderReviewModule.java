/*
 * Holds the View passed at construction for getView to return, and returns the given
 * UnderReviewModel unchanged from provideModel as an UnderReviewContract.Model for the factories
 * in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UnderReviewContract;
import com.lannonex.tob.mvp.model.UnderReviewModel;

public class UnderReviewModule {
    /**
     * Written only by the constructor, so every getView call returns the same reference.
     */
    private UnderReviewContract.View view;

    /**
     * 构建UnderReviewModule时,将View的实现类传进来
     */
    public UnderReviewModule(UnderReviewContract.View view) {
        this.view = view;
    }

    UnderReviewContract.View getView() {
        return this.view;
    }

    UnderReviewContract.Model provideModel(UnderReviewModel model) {
        return model;
    }
}
