/*
 * Produces PeizhenOrderListContract.Model by routing the model from modelProvider through
 * PeizhenOrderListModule, whose provideModel returns it as is.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import com.lannonex.tob.mvp.model.PeizhenOrderListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a PeizhenOrderListModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class PeizhenOrderListModelFactory implements Factory<PeizhenOrderListContract.Model> {
    private final PeizhenOrderListModule module;

    /**
     * Asked for a model on every get(); any sharing of one instance comes only from this
     * provider's scoping.
     */
    private final Provider<PeizhenOrderListModel> modelProvider;

    public PeizhenOrderListModelFactory(PeizhenOrderListModule module, Provider<PeizhenOrderListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PeizhenOrderListContract.Model get() {
        // A null model from the provider passes through provideModel unchanged and is stopped here
        // by a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as the constructor; a null module or provider is accepted and fails only when
     * get() runs.
     */
    public static PeizhenOrderListModelFactory create(PeizhenOrderListModule module, Provider<PeizhenOrderListModel> modelProvider) {
        return new PeizhenOrderListModelFactory(module, modelProvider);
    }
}
