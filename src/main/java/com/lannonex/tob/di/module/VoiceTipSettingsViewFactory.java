/*
 * Returns the View held by a VoiceTipSettingsModule: get() passes through provideView() and the
 * static provideView into provideViewChecked, which calls getView and refuses null. Only the
 * module reference is kept, so the module must hold its view before the first get().
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceTipSettingsViewFactory implements Factory<VoiceTipSettingsContract.View> {
    private final VoiceTipSettingsModule module;

    public VoiceTipSettingsViewFactory(VoiceTipSettingsModule module) {
        this.module = module;
    }

    @Override
    public VoiceTipSettingsContract.View get() {
        return provideView();
    }

    public VoiceTipSettingsContract.View provideView() {
        return provideView(module);
    }

    public static VoiceTipSettingsViewFactory create(VoiceTipSettingsModule module) {
        return new VoiceTipSettingsViewFactory(module);
    }

    public static VoiceTipSettingsContract.View provideView(VoiceTipSettingsModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link VoiceTipSettingsModule#getView()}.
     */
    public static VoiceTipSettingsContract.View provideViewChecked(VoiceTipSettingsModule instance) {
        // A null view throws NullPointerException with the message, and a null module fails on the
        // getView call itself.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
