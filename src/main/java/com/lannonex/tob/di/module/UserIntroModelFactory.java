/*
 * Produces a UserIntroContract.Model by pulling a UserIntroModel from the injected provider and
 * passing it through the module's provideModel, which returns it typed as the contract. get() goes
 * through provideModel() to the static provideModelFromProvider and then provideModelChecked. No
 * result is kept, so the provider is asked again on each get().
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserIntroContract;
import com.lannonex.tob.mvp.model.UserIntroModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserIntroModelFactory implements Factory<UserIntroContract.Model> {
    private final UserIntroModule module;

    /**
     * Called once for every get(); sharing or fresh creation of the model depends on this
     * provider's scoping.
     */
    private final Provider<UserIntroModel> modelProvider;

    public UserIntroModelFactory(UserIntroModule module,
            Provider<UserIntroModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserIntroContract.Model get() {
        return provideModel();
    }

    public UserIntroContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static UserIntroModelFactory create(
            UserIntroModule module,
            Provider<UserIntroModel> modelProvider) {
        return new UserIntroModelFactory(module, modelProvider);
    }

    public static UserIntroContract.Model provideModelFromProvider(
            UserIntroModule module,
            Provider<UserIntroModel> modelProvider) {
        // The model is fetched before the module is consulted, so provider errors come up first.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link UserIntroModule#provideModel(UserIntroModel)}.
     */
    public static UserIntroContract.Model provideModelChecked(UserIntroModule instance, UserIntroModel model) {
        // If the module returns null, this throws NullPointerException with the message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
