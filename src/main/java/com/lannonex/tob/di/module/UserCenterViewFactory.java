/*
 * Hands out the View held by a UserCenterModule: get() goes through provideView() and the static
 * provideView to provideViewChecked, which reads getView and rejects null. Each call reads the
 * module again, so the same view reference comes back every time.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserCenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterViewFactory implements Factory<UserCenterContract.View> {
    private final UserCenterModule module;

    public UserCenterViewFactory(UserCenterModule module) {
        this.module = module;
    }

    @Override
    public UserCenterContract.View get() {
        return provideView();
    }

    public UserCenterContract.View provideView() {
        return provideView(module);
    }

    public static UserCenterViewFactory create(UserCenterModule module) {
        return new UserCenterViewFactory(module);
    }

    public static UserCenterContract.View provideView(UserCenterModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link UserCenterModule#getView()}.
     */
    public static UserCenterContract.View provideViewChecked(UserCenterModule instance) {
        // Throws NullPointerException with the message when the module holds a null view, so a
        // missing view fails at lookup rather than later.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
