/*
 * Supplies a VoiceTipSettingsContract.Model by taking a VoiceTipSettingsModel from the injected
 * provider and returning it through the module's provideModel as the contract type. The instance
 * chain get() → provideModel() → provideModelFromProvider → provideModelChecked matches calling
 * the static methods with an explicit module and provider. No result is stored, so each get()
 * draws from the provider again before the null check.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;
import com.lannonex.tob.mvp.model.VoiceTipSettingsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoiceTipSettingsModelFactory implements Factory<VoiceTipSettingsContract.Model> {
    private final VoiceTipSettingsModule module;

    /**
     * Consulted on every get(); whether callers share one model depends on this provider, not on
     * this class.
     */
    private final Provider<VoiceTipSettingsModel> modelProvider;

    public VoiceTipSettingsModelFactory(VoiceTipSettingsModule module,
            Provider<VoiceTipSettingsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VoiceTipSettingsContract.Model get() {
        return provideModel();
    }

    public VoiceTipSettingsContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static VoiceTipSettingsModelFactory create(
            VoiceTipSettingsModule module,
            Provider<VoiceTipSettingsModel> modelProvider) {
        return new VoiceTipSettingsModelFactory(module, modelProvider);
    }

    public static VoiceTipSettingsContract.Model provideModelFromProvider(
            VoiceTipSettingsModule module,
            Provider<VoiceTipSettingsModel> modelProvider) {
        // The provider runs before the module; if it throws, the module's provideModel is never
        // reached.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link VoiceTipSettingsModule#provideModel(VoiceTipSettingsModel)}.
     */
    public static VoiceTipSettingsContract.Model provideModelChecked(VoiceTipSettingsModule instance, VoiceTipSettingsModel model) {
        // A null from the module becomes NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
