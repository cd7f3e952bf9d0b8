/*
 * Adapts a RabbitHomeModel to RabbitHomeContract.Model for injection. get() asks modelProvider for
 * a model, hands it to the module's provideModel, and turns a null result into a
 * NullPointerException. create is a static shortcut for the constructor.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.RabbitHomeContract;
import com.lannonex.tob.mvp.model.RabbitHomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a RabbitHomeModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class RabbitHomeModelFactory implements Factory<RabbitHomeContract.Model> {
    private final RabbitHomeModule module;

    private final Provider<RabbitHomeModel> modelProvider;

    public RabbitHomeModelFactory(RabbitHomeModule module, Provider<RabbitHomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public RabbitHomeContract.Model get() {
        // provideModel returns its argument unchanged, so this check fails only when
        // modelProvider.get() yields null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RabbitHomeModelFactory create(RabbitHomeModule module, Provider<RabbitHomeModel> modelProvider) {
        return new RabbitHomeModelFactory(module, modelProvider);
    }
}
