/*
 * Provides PeizhenOrderDetailContract.Model by fetching a PeizhenOrderDetailModel from
 * modelProvider and returning it through PeizhenOrderDetailModule unchanged.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.PeizhenOrderDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a PeizhenOrderDetailModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class PeizhenOrderDetailModelFactory implements Factory<PeizhenOrderDetailContract.Model> {
    private final PeizhenOrderDetailModule module;

    /**
     * Each get() calls this provider once, so whether the model is shared depends on how the
     * provider is scoped.
     */
    private final Provider<PeizhenOrderDetailModel> modelProvider;

    public PeizhenOrderDetailModelFactory(PeizhenOrderDetailModule module, Provider<PeizhenOrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PeizhenOrderDetailContract.Model get() {
        // Order matters only in that modelProvider.get() runs first; if it yields null,
        // provideModel returns null and checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor; nulls are not rejected here and show up later at
     * get().
     */
    public static PeizhenOrderDetailModelFactory create(PeizhenOrderDetailModule module, Provider<PeizhenOrderDetailModel> modelProvider) {
        return new PeizhenOrderDetailModelFactory(module, modelProvider);
    }
}
