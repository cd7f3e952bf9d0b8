/*
 * Supplies the OrgInfoContract.View held by OrgInfoModule and never builds a view. get() goes
 * through provideView() and the static provideView(module) to provideViewChecked. Every route
 * reads module.getView() at call time and fails on null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrgInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgInfoViewFactory implements Factory<OrgInfoContract.View> {
    private final OrgInfoModule module;

    public OrgInfoViewFactory(OrgInfoModule module) {
        this.module = module;
    }

    @Override
    public OrgInfoContract.View get() {
        return provideView();
    }

    public OrgInfoContract.View provideView() {
        return provideView(module);
    }

    public static OrgInfoViewFactory create(OrgInfoModule module) {
        return new OrgInfoViewFactory(module);
    }

    public static OrgInfoContract.View provideView(OrgInfoModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link OrgInfoModule#getView()}.
     */
    public static OrgInfoContract.View provideViewChecked(OrgInfoModule instance) {
        // A module constructed with a null view makes this throw NullPointerException on each
        // request instead of returning null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
