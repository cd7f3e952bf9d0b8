/*
 * Provides the InviteFriend view held by InviteFriendModule, rejecting a null one.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.InviteFriendContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendViewFactory implements Factory<InviteFriendContract.View> {
    private final InviteFriendModule module;

    public InviteFriendViewFactory(InviteFriendModule module) {
        this.module = module;
    }

    @Override
    public InviteFriendContract.View get() {
        // Nothing is cached here, but getView returns the module's stored field, so repeated get()
        // calls yield the same view; a null field fails this check with the message shown.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InviteFriendViewFactory create(InviteFriendModule module) {
        return new InviteFriendViewFactory(module);
    }
}
