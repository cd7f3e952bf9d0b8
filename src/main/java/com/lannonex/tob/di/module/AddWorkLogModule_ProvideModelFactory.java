/*
 * Adapts an AddWorkLogModel to AddWorkLogContract.Model through AddWorkLogModule.provideModel,
 * which hands its argument back unchanged, so get() returns exactly what modelProvider supplies.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import com.lannonex.tob.mvp.model.AddWorkLogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a AddWorkLogModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class AddWorkLogModule_ProvideModelFactory implements Factory<AddWorkLogContract.Model> {
    private final AddWorkLogModule module;

    private final Provider<AddWorkLogModel> modelProvider;

    public AddWorkLogModule_ProvideModelFactory(AddWorkLogModule module, Provider<AddWorkLogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddWorkLogContract.Model get() {
        // The provider runs before the module. A null model comes straight back from provideModel
        // and is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Neither this nor the constructor validates arguments, so a null module or provider surfaces
     * only when get() is called.
     */
    public static AddWorkLogModule_ProvideModelFactory create(AddWorkLogModule module, Provider<AddWorkLogModel> modelProvider) {
        return new AddWorkLogModule_ProvideModelFactory(module, modelProvider);
    }
}
