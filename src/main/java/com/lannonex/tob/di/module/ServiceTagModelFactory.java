/*
 * Adapts ServiceTagModule.provideModel to Dagger's Factory. get calls provideModel(), which calls
 * provideModelFromProvider with the stored module and provider. That draws a ServiceTagModel and
 * passes it to provideModelChecked, which asks the module for the Model and fails on null. create
 * and the static helpers do the same work without a live factory.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ServiceTagContract;
import com.lannonex.tob.mvp.model.ServiceTagModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a ServiceTagModel as the Model contract. The factory keeps nothing, so every get() calls
 * modelProvider again.
 */
public final class ServiceTagModelFactory implements Factory<ServiceTagContract.Model> {
    private final ServiceTagModule module;

    private final Provider<ServiceTagModel> modelProvider;

    public ServiceTagModelFactory(ServiceTagModule module,
            Provider<ServiceTagModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ServiceTagContract.Model get() {
        return provideModel();
    }

    public ServiceTagContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static ServiceTagModelFactory create(
            ServiceTagModule module,
            Provider<ServiceTagModel> modelProvider) {
        return new ServiceTagModelFactory(module, modelProvider);
    }

    public static ServiceTagContract.Model provideModelFromProvider(
            ServiceTagModule module,
            Provider<ServiceTagModel> modelProvider) {
        // The model is fetched here on every call. The module only returns what it is given, so a
        // null reaching provideModelChecked must come from modelProvider.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link ServiceTagModule#provideModel(ServiceTagModel)}.
     */
    public static ServiceTagContract.Model provideModelChecked(ServiceTagModule instance, ServiceTagModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
