/*
 * A Dagger factory for the location picker view. Each get() returns the view held by the module,
 * and a null check throws NullPointerException when the module was built without a view.
 */
package com.lannonex.tob.citypicker.di.module;

import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPickerModule_ProvideViewFactory implements Factory<LocationPickerContract.View> {

    private final LocationPickerModule module;

    public LocationPickerModule_ProvideViewFactory(LocationPickerModule module) {
        this.module = module;
    }

    @Override
    public LocationPickerContract.View get() {
        return provideView(module);
    }

    public static LocationPickerModule_ProvideViewFactory create(LocationPickerModule module) {
        return new LocationPickerModule_ProvideViewFactory(module);
    }

    public static LocationPickerContract.View proxyProvideView(LocationPickerModule instance) {
        // getView is package-private, so only code in this package, such as this factory, can read
        // the view; every call yields the same stored object.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocationPickerContract.View provideView(LocationPickerModule module) {
        return proxyProvideView(module);
    }
}
