/*
 * Provides the InviteList view held by InviteListModule, rejecting a null one.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.InviteListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteListViewFactory implements Factory<InviteListContract.View> {
    private final InviteListModule module;

    public InviteListViewFactory(InviteListModule module) {
        this.module = module;
    }

    @Override
    public InviteListContract.View get() {
        // getView returns the module's stored field, so every get() yields the same view; if that
        // field is null, checkNotNull fails with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InviteListViewFactory create(InviteListModule module) {
        return new InviteListViewFactory(module);
    }
}
