/*
 * Stores the service-tag View from the constructor for ServiceTagViewFactory and returns the
 * injected ServiceTagModel as the Model contract without wrapping or copying it.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ServiceTagContract;
import com.lannonex.tob.mvp.model.ServiceTagModel;

public class ServiceTagModule {
    private ServiceTagContract.View view;

    /**
     * 构建ServiceTagModule时,将View的实现类传进来
     */
    public ServiceTagModule(ServiceTagContract.View view) {
        this.view = view;
    }

    ServiceTagContract.View getView() {
        return this.view;
    }

    ServiceTagContract.Model provideModel(ServiceTagModel model) {
        return model;
    }
}
