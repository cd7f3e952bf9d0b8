/*
 * Serves PeihuOrderListContract.Model by taking a PeihuOrderListModel from modelProvider and
 * handing it through PeihuOrderListModule, which returns the same object.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import com.lannonex.tob.mvp.model.PeihuOrderListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a PeihuOrderListModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class PeihuOrderListModelFactory implements Factory<PeihuOrderListContract.Model> {
    private final PeihuOrderListModule module;

    /**
     * Queried once per get(); any reuse of a model across calls comes from this provider's own
     * scoping.
     */
    private final Provider<PeihuOrderListModel> modelProvider;

    public PeihuOrderListModelFactory(PeihuOrderListModule module, Provider<PeihuOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PeihuOrderListContract.Model get() {
        // The provider is called before the module; a null result from either step turns into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor that performs no argument checks.
     */
    public static PeihuOrderListModelFactory create(PeihuOrderListModule module, Provider<PeihuOrderListModel> modelProvider) {
        return new PeihuOrderListModelFactory(module, modelProvider);
    }
}
