/*
 * Turns an OrgInfoModel into the OrgInfoContract.Model binding by routing it through
 * OrgInfoModule. A get() call goes to provideModel, then to provideModelFromProvider, which asks
 * modelProvider for an instance. It then goes to provideModelChecked, which hands that instance to
 * the module and rejects a null result. The static create and the static helpers let a caller
 * build the factory, or get a Model without holding a factory.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrgInfoContract;
import com.lannonex.tob.mvp.model.OrgInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a OrgInfoModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class OrgInfoModelFactory implements Factory<OrgInfoContract.Model> {
    private final OrgInfoModule module;

    /**
     * Asked for exactly one instance per get(), so whether instances repeat depends only on this
     * provider.
     */
    private final Provider<OrgInfoModel> modelProvider;

    public OrgInfoModelFactory(OrgInfoModule module,
            Provider<OrgInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrgInfoContract.Model get() {
        return provideModel();
    }

    public OrgInfoContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static OrgInfoModelFactory create(
            OrgInfoModule module,
            Provider<OrgInfoModel> modelProvider) {
        return new OrgInfoModelFactory(module, modelProvider);
    }

    public static OrgInfoContract.Model provideModelFromProvider(
            OrgInfoModule module,
            Provider<OrgInfoModel> modelProvider) {
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link OrgInfoModule#provideModel(OrgInfoModel)}.
     */
    public static OrgInfoContract.Model provideModelChecked(OrgInfoModule instance, OrgInfoModel model) {
        // OrgInfoModule.provideModel returns its argument, so a null from modelProvider shows up
        // here as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
