/*
 * Supplies the view that ProfessionalApproveModule was built with. get() calls the instance
 * provideView(), which forwards to the static provideView(module) and on to provideViewChecked.
 * There module.getView() is read and checked for null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionalApproveViewFactory implements Factory<ProfessionalApproveContract.View> {
    private final ProfessionalApproveModule module;

    public ProfessionalApproveViewFactory(ProfessionalApproveModule module) {
        this.module = module;
    }

    @Override
    public ProfessionalApproveContract.View get() {
        return provideView();
    }

    public ProfessionalApproveContract.View provideView() {
        // Resolves to the static overload because it passes the module; the two provideView
        // overloads differ only in their parameters.
        return provideView(module);
    }

    public static ProfessionalApproveViewFactory create(ProfessionalApproveModule module) {
        return new ProfessionalApproveViewFactory(module);
    }

    public static ProfessionalApproveContract.View provideView(ProfessionalApproveModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link ProfessionalApproveModule#getView()}.
     */
    public static ProfessionalApproveContract.View provideViewChecked(ProfessionalApproveModule instance) {
        // Throws NullPointerException when the module holds a null view, so callers never receive
        // null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
