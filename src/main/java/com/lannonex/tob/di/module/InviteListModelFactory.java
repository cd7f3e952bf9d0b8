/*
 * Builds the InviteList Model on demand by passing an InviteListModel from modelProvider through
 * InviteListModule.provideModel and rejecting a null result.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.InviteListContract;
import com.lannonex.tob.mvp.model.InviteListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a InviteListModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class InviteListModelFactory implements Factory<InviteListContract.Model> {
    private final InviteListModule module;

    private final Provider<InviteListModel> modelProvider;

    public InviteListModelFactory(InviteListModule module, Provider<InviteListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public InviteListContract.Model get() {
        // provideModel returns its argument unchanged, so a null from modelProvider is what makes
        // checkNotNull throw NullPointerException with this message; the provider is called first,
        // so its own failures surface before the module is touched.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InviteListModelFactory create(InviteListModule module, Provider<InviteListModel> modelProvider) {
        return new InviteListModelFactory(module, modelProvider);
    }
}
