/*
 * Produces a YixieApplyContract.Model by taking a YixieApplyModel from the injected provider and
 * returning it through the module's provideModel as the contract type. get() → provideModel() →
 * provideModelFromProvider → provideModelChecked form a stateless pass-through chain, so every
 * get() asks the provider again.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.YixieApplyContract;
import com.lannonex.tob.mvp.model.YixieApplyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class YixieApplyModelFactory implements Factory<YixieApplyContract.Model> {
    private final YixieApplyModule module;

    /**
     * Whether instances are shared across get() calls depends on this provider's scoping.
     */
    private final Provider<YixieApplyModel> modelProvider;

    public YixieApplyModelFactory(YixieApplyModule module,
            Provider<YixieApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public YixieApplyContract.Model get() {
        return provideModel();
    }

    public YixieApplyContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static YixieApplyModelFactory create(
            YixieApplyModule module,
            Provider<YixieApplyModel> modelProvider) {
        return new YixieApplyModelFactory(module, modelProvider);
    }

    public static YixieApplyContract.Model provideModelFromProvider(
            YixieApplyModule module,
            Provider<YixieApplyModel> modelProvider) {
        // The model is obtained before the module is called; a provider failure stops the chain
        // here.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link YixieApplyModule#provideModel(YixieApplyModel)}.
     */
    public static YixieApplyContract.Model provideModelChecked(YixieApplyModule instance, YixieApplyModel model) {
        // A null from the module's provideModel throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
