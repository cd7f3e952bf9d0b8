/*
 * A Dagger factory for the city picker view. Each get() reads the view stored in the module and
 * throws if it is null, so a module built with a null view fails at the first lookup rather than
 * later.
 */
package com.lannonex.tob.citypicker.di.module;

import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityPickerModule_ProvideViewFactory implements Factory<CityPickerContract.View> {

    private final CityPickerModule module;

    public CityPickerModule_ProvideViewFactory(CityPickerModule module) {
        this.module = module;
    }

    @Override
    public CityPickerContract.View get() {
        return provideView(module);
    }

    public static CityPickerModule_ProvideViewFactory create(CityPickerModule module) {
        return new CityPickerModule_ProvideViewFactory(module);
    }

    public static CityPickerContract.View proxyProvideView(CityPickerModule instance) {
        // No provider is involved; every call returns the same view object the module was
        // constructed with.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CityPickerContract.View provideView(CityPickerModule module) {
        return proxyProvideView(module);
    }
}
