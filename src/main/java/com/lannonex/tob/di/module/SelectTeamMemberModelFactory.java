/*
 * Turns a Provider of SelectTeamMemberModel into the Model contract. get and provideModel() go to
 * provideModelFromProvider, which draws a model from the provider and hands it to
 * provideModelChecked. That method passes the model through SelectTeamMemberModule.provideModel
 * and rejects a null result. The static methods let a caller build the binding without a factory
 * instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;
import com.lannonex.tob.mvp.model.SelectTeamMemberModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a SelectTeamMemberModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class SelectTeamMemberModelFactory implements Factory<SelectTeamMemberContract.Model> {
    private final SelectTeamMemberModule module;

    private final Provider<SelectTeamMemberModel> modelProvider;

    public SelectTeamMemberModelFactory(SelectTeamMemberModule module,
            Provider<SelectTeamMemberModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SelectTeamMemberContract.Model get() {
        return provideModel();
    }

    public SelectTeamMemberContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static SelectTeamMemberModelFactory create(
            SelectTeamMemberModule module,
            Provider<SelectTeamMemberModel> modelProvider) {
        return new SelectTeamMemberModelFactory(module, modelProvider);
    }

    public static SelectTeamMemberContract.Model provideModelFromProvider(
            SelectTeamMemberModule module,
            Provider<SelectTeamMemberModel> modelProvider) {
        // The provider is asked before the module is involved, so a provider that throws fails
        // here. Whether callers share one model instance depends only on that provider.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link SelectTeamMemberModule#provideModel(SelectTeamMemberModel)}.
     */
    public static SelectTeamMemberContract.Model provideModelChecked(SelectTeamMemberModule instance, SelectTeamMemberModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
