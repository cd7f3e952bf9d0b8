/*
 * Provides ProfessionalApproveContract.Model from a ProfessionalApproveModel. The instance path is
 * get(), then provideModel(), then provideModelFromProvider, which calls modelProvider.get() and
 * passes the result to provideModelChecked. That method calls
 * ProfessionalApproveModule.provideModel and throws if it returns null. The static create builds
 * the factory, and the static methods can produce a Model from a module and a provider with no
 * factory at all.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;
import com.lannonex.tob.mvp.model.ProfessionalApproveModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a ProfessionalApproveModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class ProfessionalApproveModelFactory implements Factory<ProfessionalApproveContract.Model> {
    private final ProfessionalApproveModule module;

    private final Provider<ProfessionalApproveModel> modelProvider;

    public ProfessionalApproveModelFactory(ProfessionalApproveModule module,
            Provider<ProfessionalApproveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProfessionalApproveContract.Model get() {
        return provideModel();
    }

    public ProfessionalApproveContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static ProfessionalApproveModelFactory create(
            ProfessionalApproveModule module,
            Provider<ProfessionalApproveModel> modelProvider) {
        return new ProfessionalApproveModelFactory(module, modelProvider);
    }

    public static ProfessionalApproveContract.Model provideModelFromProvider(
            ProfessionalApproveModule module,
            Provider<ProfessionalApproveModel> modelProvider) {
        // The provider call comes first, so an exception there propagates before the module or the
        // null check runs.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link ProfessionalApproveModule#provideModel(ProfessionalApproveModel)}.
     */
    public static ProfessionalApproveContract.Model provideModelChecked(ProfessionalApproveModule instance, ProfessionalApproveModel model) {
        // provideModel returns its argument, so a null model from the provider throws
        // NullPointerException here.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
