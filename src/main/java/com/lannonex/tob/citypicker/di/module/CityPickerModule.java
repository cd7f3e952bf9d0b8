/*
 * Keeps the city picker view given at construction and hands it to the two factories beside it,
 * along with whatever CityPickerModel the injector supplies as the model contract.
 */
package com.lannonex.tob.citypicker.di.module;

import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.citypicker.mvp.model.CityPickerModel;

public class CityPickerModule {

    private CityPickerContract.View view;

    public CityPickerModule(CityPickerContract.View view) {
        this.view = view;
    }

    CityPickerContract.View getView() {
        return this.view;
    }

    CityPickerContract.Model provideModel(CityPickerModel model) {
        return model;
    }
}
