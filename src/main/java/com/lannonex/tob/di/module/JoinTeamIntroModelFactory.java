/*
 * Turns a JoinTeamIntroModel from modelProvider into the JoinTeamIntro contract's Model. The chain
 * runs get() to provideModel() to the static provideModelFromProvider, which pulls a model from
 * the provider and hands it to provideModelChecked; that one calls
 * JoinTeamIntroModule.provideModel and null-checks the answer.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;
import com.lannonex.tob.mvp.model.JoinTeamIntroModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a JoinTeamIntroModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class JoinTeamIntroModelFactory implements Factory<JoinTeamIntroContract.Model> {
    private final JoinTeamIntroModule module;

    private final Provider<JoinTeamIntroModel> modelProvider;

    public JoinTeamIntroModelFactory(JoinTeamIntroModule module,
            Provider<JoinTeamIntroModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public JoinTeamIntroContract.Model get() {
        return provideModel();
    }

    public JoinTeamIntroContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static JoinTeamIntroModelFactory create(
            JoinTeamIntroModule module,
            Provider<JoinTeamIntroModel> modelProvider) {
        return new JoinTeamIntroModelFactory(module, modelProvider);
    }

    public static JoinTeamIntroContract.Model provideModelFromProvider(
            JoinTeamIntroModule module,
            Provider<JoinTeamIntroModel> modelProvider) {
        // The provider is asked before the module; JoinTeamIntroModule.provideModel returns its
        // argument, so the result is the very object the provider gave.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link JoinTeamIntroModule#provideModel(JoinTeamIntroModel)}.
     */
    public static JoinTeamIntroContract.Model provideModelChecked(JoinTeamIntroModule instance, JoinTeamIntroModel model) {
        // A null from the provider passes straight through provideModel and fails here with this
        // message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
