/*
 * Keeps the location picker view given at construction. For the two factories beside it, it
 * returns that view and passes through whatever LocationPickerModel the injector supplies as the
 * model contract.
 */
package com.lannonex.tob.citypicker.di.module;

import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.citypicker.mvp.model.LocationPickerModel;

public class LocationPickerModule {

    private LocationPickerContract.View view;

    public LocationPickerModule(LocationPickerContract.View view) {
        this.view = view;
    }

    LocationPickerContract.View getView() {
        return this.view;
    }

    LocationPickerContract.Model provideModel(LocationPickerModel model) {
        return model;
    }
}
