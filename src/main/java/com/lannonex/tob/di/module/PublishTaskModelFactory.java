/*
 * Gives out PublishTaskContract.Model by taking a PublishTaskModel from modelProvider and
 * returning it through PublishTaskModule without change.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PublishTaskContract;
import com.lannonex.tob.mvp.model.PublishTaskModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a PublishTaskModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class PublishTaskModelFactory implements Factory<PublishTaskContract.Model> {
    private final PublishTaskModule module;

    /**
     * Called once for each get(); instance reuse is decided by this provider's scoping.
     */
    private final Provider<PublishTaskModel> modelProvider;

    public PublishTaskModelFactory(PublishTaskModule module, Provider<PublishTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PublishTaskContract.Model get() {
        // Since provideModel returns its argument, a null from the provider becomes a
        // NullPointerException with this message at this point.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor and does not check its arguments.
     */
    public static PublishTaskModelFactory create(PublishTaskModule module, Provider<PublishTaskModel> modelProvider) {
        return new PublishTaskModelFactory(module, modelProvider);
    }
}
