/*
 * Provides the OrgApprove view kept by OrgApproveModule. get(), the instance provideView() and the
 * static provideView(module) each forward one step, ending in provideViewChecked, which reads
 * getView() and null-checks it.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrgApproveContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgApproveViewFactory implements Factory<OrgApproveContract.View> {
    private final OrgApproveModule module;

    public OrgApproveViewFactory(OrgApproveModule module) {
        this.module = module;
    }

    @Override
    public OrgApproveContract.View get() {
        return provideView();
    }

    public OrgApproveContract.View provideView() {
        // Because it passes an argument, this call resolves to the static
        // provideView(OrgApproveModule) overload, not back to this method.
        return provideView(module);
    }

    public static OrgApproveViewFactory create(OrgApproveModule module) {
        return new OrgApproveViewFactory(module);
    }

    public static OrgApproveContract.View provideView(OrgApproveModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link OrgApproveModule#getView()}.
     */
    public static OrgApproveContract.View provideViewChecked(OrgApproveModule instance) {
        // Fails with this message when the module was built with a null view.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
