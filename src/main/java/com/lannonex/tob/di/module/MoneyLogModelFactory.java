/*
 * Supplies the MoneyLog Model each time get() is called, taking a MoneyLogModel from
 * modelProvider, routing it through MoneyLogModule.provideModel and refusing null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MoneyLogContract;
import com.lannonex.tob.mvp.model.MoneyLogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a MoneyLogModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class MoneyLogModelFactory implements Factory<MoneyLogContract.Model> {
    private final MoneyLogModule module;

    private final Provider<MoneyLogModel> modelProvider;

    public MoneyLogModelFactory(MoneyLogModule module, Provider<MoneyLogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MoneyLogContract.Model get() {
        // The module hands the model back unchanged, so a null from the provider ends in
        // NullPointerException carrying this message rather than a null Model reaching the caller.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MoneyLogModelFactory create(MoneyLogModule module, Provider<MoneyLogModel> modelProvider) {
        return new MoneyLogModelFactory(module, modelProvider);
    }
}
