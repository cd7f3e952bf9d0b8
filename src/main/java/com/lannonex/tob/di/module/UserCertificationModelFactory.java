/*
 * Supplies a UserCertificationContract.Model by taking a UserCertificationModel from the injected
 * provider and passing it through the module's provideModel, which returns it unchanged as the
 * contract type. The instance methods get() and provideModel() give the same result as calling the
 * static provideModelFromProvider with an explicit module and provider. Nothing is cached, so each
 * get() draws a value from the provider again before the null check.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserCertificationContract;
import com.lannonex.tob.mvp.model.UserCertificationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserCertificationModelFactory implements Factory<UserCertificationContract.Model> {
    private final UserCertificationModule module;

    /**
     * Consulted on every get(); its own scoping decides whether callers receive one shared model
     * or a new one each time.
     */
    private final Provider<UserCertificationModel> modelProvider;

    public UserCertificationModelFactory(UserCertificationModule module,
            Provider<UserCertificationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCertificationContract.Model get() {
        return provideModel();
    }

    public UserCertificationContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static UserCertificationModelFactory create(
            UserCertificationModule module,
            Provider<UserCertificationModel> modelProvider) {
        return new UserCertificationModelFactory(module, modelProvider);
    }

    public static UserCertificationContract.Model provideModelFromProvider(
            UserCertificationModule module,
            Provider<UserCertificationModel> modelProvider) {
        // The provider runs before the module; if it throws, the module's provideModel is never
        // called.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link UserCertificationModule#provideModel(UserCertificationModel)}.
     */
    public static UserCertificationContract.Model provideModelChecked(UserCertificationModule instance, UserCertificationModel model) {
        // A null from the module turns into NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
