/*
 * Keeps the PayAgencyFee view passed to its constructor for every later request, and binds a
 * PayAgencyFeeModel to the contract's Model by returning the same object.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import com.lannonex.tob.mvp.model.PayAgencyFeeModel;

public class PayAgencyFeeModule {
    private PayAgencyFeeContract.View view;

    public PayAgencyFeeModule(PayAgencyFeeContract.View view) {
        this.view = view;
    }

    PayAgencyFeeContract.View getView() {
        return this.view;
    }

    PayAgencyFeeContract.Model provideModel(PayAgencyFeeModel model) {
        return model;
    }
}
