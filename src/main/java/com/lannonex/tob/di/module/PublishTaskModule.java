/*
 * Keeps the PublishTask view supplied at construction for every request, and binds a
 * PublishTaskModel as the contract's Model by returning it unchanged.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PublishTaskContract;
import com.lannonex.tob.mvp.model.PublishTaskModel;

public class PublishTaskModule {
    private PublishTaskContract.View view;

    public PublishTaskModule(PublishTaskContract.View view) {
        this.view = view;
    }

    PublishTaskContract.View getView() {
        return this.view;
    }

    PublishTaskContract.Model provideModel(PublishTaskModel model) {
        return model;
    }
}
