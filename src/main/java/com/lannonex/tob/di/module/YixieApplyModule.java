/*
 * Keeps the View passed at construction for getView, while provideModel returns the given
 * YixieApplyModel unchanged as a YixieApplyContract.Model for the factories in this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.YixieApplyContract;
import com.lannonex.tob.mvp.model.YixieApplyModel;

public class YixieApplyModule {
    /**
     * Written only by the constructor, so getView always returns the same object.
     */
    private YixieApplyContract.View view;

    /**
     * 构建YixieApplyModule时,将View的实现类传进来
     */
    public YixieApplyModule(YixieApplyContract.View view) {
        this.view = view;
    }

    YixieApplyContract.View getView() {
        return this.view;
    }

    YixieApplyContract.Model provideModel(YixieApplyModel model) {
        return model;
    }
}
