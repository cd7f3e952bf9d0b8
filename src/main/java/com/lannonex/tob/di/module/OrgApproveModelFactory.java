/*
 * Turns an OrgApproveModel from modelProvider into the OrgApprove contract's Model. The chain runs
 * get() to provideModel() to the static provideModelFromProvider, which pulls a model from the
 * provider and hands it to provideModelChecked; that one calls OrgApproveModule.provideModel and
 * null-checks the answer.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrgApproveContract;
import com.lannonex.tob.mvp.model.OrgApproveModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a OrgApproveModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class OrgApproveModelFactory implements Factory<OrgApproveContract.Model> {
    private final OrgApproveModule module;

    private final Provider<OrgApproveModel> modelProvider;

    public OrgApproveModelFactory(OrgApproveModule module,
            Provider<OrgApproveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrgApproveContract.Model get() {
        return provideModel();
    }

    public OrgApproveContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static OrgApproveModelFactory create(
            OrgApproveModule module,
            Provider<OrgApproveModel> modelProvider) {
        return new OrgApproveModelFactory(module, modelProvider);
    }

    public static OrgApproveContract.Model provideModelFromProvider(
            OrgApproveModule module,
            Provider<OrgApproveModel> modelProvider) {
        // The provider is asked before the module; OrgApproveModule.provideModel returns its
        // argument, so the result is the very object the provider gave.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link OrgApproveModule#provideModel(OrgApproveModel)}.
     */
    public static OrgApproveContract.Model provideModelChecked(OrgApproveModule instance, OrgApproveModel model) {
        // A null from the provider passes straight through provideModel and fails here with this
        // message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
