/*
 * Provides the View stored in a VolunteerApproveModule: get() and provideView() hand the module to
 * the static provideView, which calls provideViewChecked to read getView and reject null. No copy
 * is kept, so each call reads the module field again, and the view must be set when the module is
 * built.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VolunteerApproveViewFactory implements Factory<VolunteerApproveContract.View> {
    private final VolunteerApproveModule module;

    public VolunteerApproveViewFactory(VolunteerApproveModule module) {
        this.module = module;
    }

    @Override
    public VolunteerApproveContract.View get() {
        return provideView();
    }

    public VolunteerApproveContract.View provideView() {
        return provideView(module);
    }

    public static VolunteerApproveViewFactory create(VolunteerApproveModule module) {
        return new VolunteerApproveViewFactory(module);
    }

    public static VolunteerApproveContract.View provideView(VolunteerApproveModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link VolunteerApproveModule#getView()}.
     */
    public static VolunteerApproveContract.View provideViewChecked(VolunteerApproveModule instance) {
        // A module holding a null view makes this throw NullPointerException with the message
        // instead of returning null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
