/*
 * Provides the JoinTeamIntro view kept by JoinTeamIntroModule. get(), the instance provideView()
 * and the static provideView(module) each forward one step, ending in provideViewChecked, which
 * reads getView() and null-checks it.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinTeamIntroViewFactory implements Factory<JoinTeamIntroContract.View> {
    private final JoinTeamIntroModule module;

    public JoinTeamIntroViewFactory(JoinTeamIntroModule module) {
        this.module = module;
    }

    @Override
    public JoinTeamIntroContract.View get() {
        return provideView();
    }

    public JoinTeamIntroContract.View provideView() {
        // Because it passes an argument, this call resolves to the static
        // provideView(JoinTeamIntroModule) overload, not back to this method.
        return provideView(module);
    }

    public static JoinTeamIntroViewFactory create(JoinTeamIntroModule module) {
        return new JoinTeamIntroViewFactory(module);
    }

    public static JoinTeamIntroContract.View provideView(JoinTeamIntroModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link JoinTeamIntroModule#getView()}.
     */
    public static JoinTeamIntroContract.View provideViewChecked(JoinTeamIntroModule instance) {
        // Fails with this message when the module was built with a null view.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
