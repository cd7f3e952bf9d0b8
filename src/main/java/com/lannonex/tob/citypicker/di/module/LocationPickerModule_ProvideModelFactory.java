/*
 * A Dagger factory for the location picker model contract. get() pulls a LocationPickerModel from
 * its provider, routes it through the module's provideModel, and throws if the result is null.
 * create builds a factory instance, while the static provideModel and proxyProvideModel run the
 * same steps without one.
 */
package com.lannonex.tob.citypicker.di.module;

import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.citypicker.mvp.model.LocationPickerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPickerModule_ProvideModelFactory implements Factory<LocationPickerContract.Model> {

    private final LocationPickerModule module;
    private final Provider<LocationPickerModel> modelProvider;

    public LocationPickerModule_ProvideModelFactory(LocationPickerModule module, Provider<LocationPickerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LocationPickerContract.Model get() {
        return provideModel(module, modelProvider);
    }

    public static LocationPickerModule_ProvideModelFactory create(LocationPickerModule module,
                                                                  Provider<LocationPickerModel> modelProvider) {
        return new LocationPickerModule_ProvideModelFactory(module, modelProvider);
    }

    public static LocationPickerContract.Model proxyProvideModel(LocationPickerModule instance, LocationPickerModel model) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocationPickerContract.Model provideModel(LocationPickerModule module, Provider<LocationPickerModel> modelProvider) {
        // The provider is queried on every call, so repeated get() calls return whatever that
        // provider hands out each time.
        return proxyProvideModel(module, modelProvider.get());
    }
}
