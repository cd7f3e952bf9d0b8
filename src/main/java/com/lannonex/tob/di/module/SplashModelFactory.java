/*
 * Exposes a SplashModel as SplashContract.Model. get and provideModel() go to
 * provideModelFromProvider, which fetches a model from modelProvider and passes it to
 * provideModelChecked. That method runs SplashModule.provideModel and refuses a null result. The
 * static create and helper methods allow the same steps without holding a factory.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SplashContract;
import com.lannonex.tob.mvp.model.SplashModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes an SplashModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class SplashModelFactory implements Factory<SplashContract.Model> {
    private final SplashModule module;

    private final Provider<SplashModel> modelProvider;

    public SplashModelFactory(SplashModule module,
            Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SplashContract.Model get() {
        return provideModel();
    }

    public SplashContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static SplashModelFactory create(
            SplashModule module,
            Provider<SplashModel> modelProvider) {
        return new SplashModelFactory(module, modelProvider);
    }

    public static SplashContract.Model provideModelFromProvider(
            SplashModule module,
            Provider<SplashModel> modelProvider) {
        // Order matters here: the provider is called first and its result goes to the module. An
        // exception or a null from the provider therefore appears at this call, before the check
        // below.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link SplashModule#provideModel(SplashModel)}.
     */
    public static SplashContract.Model provideModelChecked(SplashModule instance, SplashModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
