/*
 * Keeps the RabbitHome view from its constructor for all requests, and binds a RabbitHomeModel as
 * the contract's Model by returning it unchanged.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.RabbitHomeContract;
import com.lannonex.tob.mvp.model.RabbitHomeModel;

public class RabbitHomeModule {
    private RabbitHomeContract.View view;

    public RabbitHomeModule(RabbitHomeContract.View view) {
        this.view = view;
    }

    RabbitHomeContract.View getView() {
        return this.view;
    }

    RabbitHomeContract.Model provideModel(RabbitHomeModel model) {
        return model;
    }
}
