/*
 * Builds a UserInfoContract.Model by taking a UserInfoModel from the injected provider and
 * returning it through the module's provideModel as the contract type. get() → provideModel() →
 * provideModelFromProvider → provideModelChecked form a pass-through chain with no stored result,
 * so every get() asks the provider again and checks the value for null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserInfoContract;
import com.lannonex.tob.mvp.model.UserInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoContract.Model> {
    private final UserInfoModule module;

    /**
     * Whether this provider gives back a shared model or a new one decides whether repeated get()
     * calls share an instance.
     */
    private final Provider<UserInfoModel> modelProvider;

    public UserInfoModelFactory(UserInfoModule module,
            Provider<UserInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.Model get() {
        return provideModel();
    }

    public UserInfoContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static UserInfoModelFactory create(
            UserInfoModule module,
            Provider<UserInfoModel> modelProvider) {
        return new UserInfoModelFactory(module, modelProvider);
    }

    public static UserInfoContract.Model provideModelFromProvider(
            UserInfoModule module,
            Provider<UserInfoModel> modelProvider) {
        // The provider is queried first, so its failure comes before the module call.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link UserInfoModule#provideModel(UserInfoModel)}.
     */
    public static UserInfoContract.Model provideModelChecked(UserInfoModule instance, UserInfoModel model) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
