/*
 * Returns the View stored in a UserCertificationModule: get() passes through provideView() and the
 * static provideView into provideViewChecked, which calls getView and refuses null. No state is
 * kept here beyond the module, so the module must hold its view before the first get().
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UserCertificationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCertificationViewFactory implements Factory<UserCertificationContract.View> {
    private final UserCertificationModule module;

    public UserCertificationViewFactory(UserCertificationModule module) {
        this.module = module;
    }

    @Override
    public UserCertificationContract.View get() {
        return provideView();
    }

    public UserCertificationContract.View provideView() {
        return provideView(module);
    }

    public static UserCertificationViewFactory create(UserCertificationModule module) {
        return new UserCertificationViewFactory(module);
    }

    public static UserCertificationContract.View provideView(UserCertificationModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link UserCertificationModule#getView()}.
     */
    public static UserCertificationContract.View provideViewChecked(UserCertificationModule instance) {
        // A module built with a null view makes this throw NullPointerException with the message,
        // and a null module fails on the getView call itself.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
