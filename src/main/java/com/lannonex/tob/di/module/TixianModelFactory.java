/*
 * Builds a TixianContract.Model by taking a TixianModel from the injected provider and returning
 * it through the module's provideModel as the contract type. get() and provideModel() forward to
 * the static provideModelFromProvider, which pulls from the provider and then calls
 * provideModelChecked. Nothing is held between calls, so each get() takes a value from the
 * provider afresh.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TixianContract;
import com.lannonex.tob.mvp.model.TixianModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TixianModelFactory implements Factory<TixianContract.Model> {
    private final TixianModule module;

    private final Provider<TixianModel> modelProvider;

    public TixianModelFactory(TixianModule module,
            Provider<TixianModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TixianContract.Model get() {
        return provideModel();
    }

    public TixianContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static TixianModelFactory create(
            TixianModule module,
            Provider<TixianModel> modelProvider) {
        return new TixianModelFactory(module, modelProvider);
    }

    public static TixianContract.Model provideModelFromProvider(
            TixianModule module,
            Provider<TixianModel> modelProvider) {
        // The provider is asked first, so its own errors come up before the module or the null
        // check is involved.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link TixianModule#provideModel(TixianModel)}.
     */
    public static TixianContract.Model provideModelChecked(TixianModule instance, TixianModel model) {
        // A null result from the module becomes NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
