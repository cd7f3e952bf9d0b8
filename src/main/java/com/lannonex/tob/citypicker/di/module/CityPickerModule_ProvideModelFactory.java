/*
 * A Dagger factory for the city picker model contract. Each get() asks the model provider for a
 * CityPickerModel, passes it through the module's provideModel, and rejects a null result. The
 * static helpers run the same path with or without a factory instance.
 */
package com.lannonex.tob.citypicker.di.module;

import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.citypicker.mvp.model.CityPickerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityPickerModule_ProvideModelFactory implements Factory<CityPickerContract.Model> {

    private final CityPickerModule module;
    private final Provider<CityPickerModel> modelProvider;

    public CityPickerModule_ProvideModelFactory(CityPickerModule module, Provider<CityPickerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CityPickerContract.Model get() {
        return provideModel(module, modelProvider);
    }

    public static CityPickerModule_ProvideModelFactory create(CityPickerModule module,
                                                              Provider<CityPickerModel> modelProvider) {
        return new CityPickerModule_ProvideModelFactory(module, modelProvider);
    }

    public static CityPickerContract.Model proxyProvideModel(CityPickerModule instance, CityPickerModel model) {
        // checkNotNull throws a NullPointerException with this message if provideModel returns
        // null, so callers never receive a null model.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CityPickerContract.Model provideModel(CityPickerModule module, Provider<CityPickerModel> modelProvider) {
        // The provider is asked again on every call; whether that yields a new model or the same
        // one is up to the provider.
        return proxyProvideModel(module, modelProvider.get());
    }
}
