/*
 * Supplies the GeneralApprove view by asking GeneralApproveModule for it and rejecting a null
 * answer. The instance methods get and provideView forward to the static provideView, which
 * forwards to provideViewChecked, so every path ends in the same single null check on what the
 * module returns.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.GeneralApproveContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralApproveViewFactory implements Factory<GeneralApproveContract.View> {
    private final GeneralApproveModule module;

    public GeneralApproveViewFactory(GeneralApproveModule module) {
        this.module = module;
    }

    @Override
    public GeneralApproveContract.View get() {
        return provideView();
    }

    public GeneralApproveContract.View provideView() {
        return provideView(module);
    }

    public static GeneralApproveViewFactory create(GeneralApproveModule module) {
        return new GeneralApproveViewFactory(module);
    }

    public static GeneralApproveContract.View provideView(GeneralApproveModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link GeneralApproveModule#provideGeneralApproveView()}.
     */
    public static GeneralApproveContract.View provideViewChecked(GeneralApproveModule instance) {
        // checkNotNull returns the view as it is when it is non-null; if provideGeneralApproveView
        // gives null, the call fails with this message instead of passing null on.
        return Preconditions.checkNotNull(instance.provideGeneralApproveView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
