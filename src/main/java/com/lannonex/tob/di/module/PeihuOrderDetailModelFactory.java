/*
 * Supplies PeihuOrderDetailContract.Model for injection by passing the model from modelProvider
 * through PeihuOrderDetailModule, whose provideModel returns its argument unchanged.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.PeihuOrderDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a PeihuOrderDetailModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class PeihuOrderDetailModelFactory implements Factory<PeihuOrderDetailContract.Model> {
    private final PeihuOrderDetailModule module;

    /**
     * How this provider is scoped decides whether successive get() calls share one model.
     */
    private final Provider<PeihuOrderDetailModel> modelProvider;

    public PeihuOrderDetailModelFactory(PeihuOrderDetailModule module, Provider<PeihuOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PeihuOrderDetailContract.Model get() {
        // provideModel passes its argument straight through, so a null from modelProvider surfaces
        // here as a NullPointerException with this message rather than reaching the caller.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor; the arguments are not checked, so a null module or
     * provider fails only on the first get().
     */
    public static PeihuOrderDetailModelFactory create(PeihuOrderDetailModule module, Provider<PeihuOrderDetailModel> modelProvider) {
        return new PeihuOrderDetailModelFactory(module, modelProvider);
    }
}
