/*
 * Produces a UserCenterContract.Model by pulling a UserCenterModel from the injected provider and
 * returning it through the module's provideModel as the contract type. get() goes through
 * provideModel() to the static provideModelFromProvider and then provideModelChecked. This class
 * keeps no result between calls, so the provider is asked again on every get().
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserCenterContract;
import com.lannonex.tob.mvp.model.UserCenterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserCenterModelFactory implements Factory<UserCenterContract.Model> {
    private final UserCenterModule module;

    /**
     * Called once per get(); whether instances are shared depends entirely on this provider.
     */
    private final Provider<UserCenterModel> modelProvider;

    public UserCenterModelFactory(UserCenterModule module,
            Provider<UserCenterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCenterContract.Model get() {
        return provideModel();
    }

    public UserCenterContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static UserCenterModelFactory create(
            UserCenterModule module,
            Provider<UserCenterModel> modelProvider) {
        return new UserCenterModelFactory(module, modelProvider);
    }

    public static UserCenterContract.Model provideModelFromProvider(
            UserCenterModule module,
            Provider<UserCenterModel> modelProvider) {
        // The model is obtained before the module is called, so provider errors come up first.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link UserCenterModule#provideModel(UserCenterModel)}.
     */
    public static UserCenterContract.Model provideModelChecked(UserCenterModule instance, UserCenterModel model) {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
