/*
 * Hands out the View held by a UserIntroModule: get() goes through provideView() and the static
 * provideView to provideViewChecked, which reads getView and rejects null. Each call reads the
 * module again and returns the same view.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserIntroContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserIntroViewFactory implements Factory<UserIntroContract.View> {
    private final UserIntroModule module;

    public UserIntroViewFactory(UserIntroModule module) {
        this.module = module;
    }

    @Override
    public UserIntroContract.View get() {
        return provideView();
    }

    public UserIntroContract.View provideView() {
        return provideView(module);
    }

    public static UserIntroViewFactory create(UserIntroModule module) {
        return new UserIntroViewFactory(module);
    }

    public static UserIntroContract.View provideView(UserIntroModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link UserIntroModule#getView()}.
     */
    public static UserIntroContract.View provideViewChecked(UserIntroModule instance) {
        // A null view ends in NullPointerException with this message rather than null being handed
        // on.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
