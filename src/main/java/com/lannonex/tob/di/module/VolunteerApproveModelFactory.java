/*
 * Builds a VolunteerApproveContract.Model by pulling a VolunteerApproveModel from the injected
 * provider and passing it through the module's provideModel, which returns it unchanged as the
 * contract type. get() and provideModel() forward to the static provideModelFromProvider, which
 * reads the provider and then calls provideModelChecked. Nothing is cached, so each get() asks the
 * provider again and checks the result for null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import com.lannonex.tob.mvp.model.VolunteerApproveModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VolunteerApproveModelFactory implements Factory<VolunteerApproveContract.Model> {
    private final VolunteerApproveModule module;

    /**
     * Called once per get(); whether repeated calls share a model depends on how this provider is
     * scoped.
     */
    private final Provider<VolunteerApproveModel> modelProvider;

    public VolunteerApproveModelFactory(VolunteerApproveModule module,
            Provider<VolunteerApproveModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VolunteerApproveContract.Model get() {
        return provideModel();
    }

    public VolunteerApproveContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static VolunteerApproveModelFactory create(
            VolunteerApproveModule module,
            Provider<VolunteerApproveModel> modelProvider) {
        return new VolunteerApproveModelFactory(module, modelProvider);
    }

    public static VolunteerApproveContract.Model provideModelFromProvider(
            VolunteerApproveModule module,
            Provider<VolunteerApproveModel> modelProvider) {
        // The provider is read first, so its errors surface before the module or the null check
        // run.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link VolunteerApproveModule#provideModel(VolunteerApproveModel)}.
     */
    public static VolunteerApproveContract.Model provideModelChecked(VolunteerApproveModule instance, VolunteerApproveModel model) {
        // A null result from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
