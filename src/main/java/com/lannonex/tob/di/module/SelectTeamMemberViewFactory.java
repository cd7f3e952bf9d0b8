/*
 * Exposes the View held by SelectTeamMemberModule as a Dagger Factory. get passes through the
 * instance provideView and the static provideView to provideViewChecked, and that method alone
 * calls getView. No view is ever created, so every get returns the object the module was built
 * with.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTeamMemberViewFactory implements Factory<SelectTeamMemberContract.View> {
    private final SelectTeamMemberModule module;

    public SelectTeamMemberViewFactory(SelectTeamMemberModule module) {
        this.module = module;
    }

    @Override
    public SelectTeamMemberContract.View get() {
        return provideView();
    }

    public SelectTeamMemberContract.View provideView() {
        return provideView(module);
    }

    public static SelectTeamMemberViewFactory create(SelectTeamMemberModule module) {
        return new SelectTeamMemberViewFactory(module);
    }

    public static SelectTeamMemberContract.View provideView(SelectTeamMemberModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link SelectTeamMemberModule#getView()}.
     */
    public static SelectTeamMemberContract.View provideViewChecked(SelectTeamMemberModule instance) {
        // If the module holds a null view, this throws NullPointerException on each lookup instead
        // of returning null to the caller.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
