/*
 * Supplies the View held by a UserInfoModule: get() and provideView() hand the module to the
 * static provideView, which calls provideViewChecked to read getView and reject null. Nothing is
 * stored here, so each call reads the module field again.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewFactory implements Factory<UserInfoContract.View> {
    private final UserInfoModule module;

    public UserInfoViewFactory(UserInfoModule module) {
        this.module = module;
    }

    @Override
    public UserInfoContract.View get() {
        return provideView();
    }

    public UserInfoContract.View provideView() {
        return provideView(module);
    }

    public static UserInfoViewFactory create(UserInfoModule module) {
        return new UserInfoViewFactory(module);
    }

    public static UserInfoContract.View provideView(UserInfoModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link UserInfoModule#getView()}.
     */
    public static UserInfoContract.View provideViewChecked(UserInfoModule instance) {
        // A null view makes this throw NullPointerException with the message instead of returning
        // null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
