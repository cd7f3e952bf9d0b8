/*
 * Provides the View held by an UnderReviewModule: get() and provideView() hand the module to the
 * static provideView, which calls provideViewChecked to read getView and reject null. The view
 * must be set when the module is built, since nothing here can supply it later.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UnderReviewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnderReviewViewFactory implements Factory<UnderReviewContract.View> {
    private final UnderReviewModule module;

    public UnderReviewViewFactory(UnderReviewModule module) {
        this.module = module;
    }

    @Override
    public UnderReviewContract.View get() {
        return provideView();
    }

    public UnderReviewContract.View provideView() {
        return provideView(module);
    }

    public static UnderReviewViewFactory create(UnderReviewModule module) {
        return new UnderReviewViewFactory(module);
    }

    public static UnderReviewContract.View provideView(UnderReviewModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link UnderReviewModule#getView()}.
     */
    public static UnderReviewContract.View provideViewChecked(UnderReviewModule instance) {
        // A null view makes this throw NullPointerException with the message instead of passing
        // null to whoever called get().
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
