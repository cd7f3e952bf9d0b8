/*
 * Supplies the PayAgencyFee Model on demand: get() pulls a PayAgencyFeeModel from modelProvider,
 * hands it to PayAgencyFeeModule.provideModel and returns the result after a null check.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import com.lannonex.tob.mvp.model.PayAgencyFeeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a PayAgencyFeeModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class PayAgencyFeeModelFactory implements Factory<PayAgencyFeeContract.Model> {
    private final PayAgencyFeeModule module;

    private final Provider<PayAgencyFeeModel> modelProvider;

    public PayAgencyFeeModelFactory(PayAgencyFeeModule module, Provider<PayAgencyFeeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayAgencyFeeContract.Model get() {
        // Whether repeated calls share one model rests on how modelProvider is scoped; a null
        // result throws NullPointerException carrying this message rather than being returned.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayAgencyFeeModelFactory create(PayAgencyFeeModule module, Provider<PayAgencyFeeModel> modelProvider) {
        return new PayAgencyFeeModelFactory(module, modelProvider);
    }
}
