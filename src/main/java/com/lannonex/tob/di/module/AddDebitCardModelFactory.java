/*
 * Adapts an AddDebitCardModel to AddDebitCardContract.Model via AddDebitCardModule.provideModel,
 * which returns its argument as is, so get() gives back exactly what modelProvider produces.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import com.lannonex.tob.mvp.model.AddDebitCardModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a AddDebitCardModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class AddDebitCardModelFactory implements Factory<AddDebitCardContract.Model> {
    private final AddDebitCardModule module;

    private final Provider<AddDebitCardModel> modelProvider;

    public AddDebitCardModelFactory(AddDebitCardModule module, Provider<AddDebitCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddDebitCardContract.Model get() {
        // modelProvider is asked before the module. A null model passes through provideModel
        // unchanged and then throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Like the constructor, this checks nothing, so a null module or provider fails only on get().
     */
    public static AddDebitCardModelFactory create(AddDebitCardModule module, Provider<AddDebitCardModel> modelProvider) {
        return new AddDebitCardModelFactory(module, modelProvider);
    }
}
