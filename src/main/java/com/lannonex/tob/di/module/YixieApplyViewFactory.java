package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.YixieApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the View held by a YixieApplyModule: get() goes through provideView() and the static
 * provideView to provideViewChecked, which reads getView and rejects null. Nothing is stored here,
 * so each call reads the same module field again.
 */
public final class YixieApplyViewFactory implements Factory<YixieApplyContract.View> {
    private final YixieApplyModule module;

    public YixieApplyViewFactory(YixieApplyModule module) {
        this.module = module;
    }

    @Override
    public YixieApplyContract.View get() {
        return provideView();
    }

    public YixieApplyContract.View provideView() {
        return provideView(module);
    }

    public static YixieApplyViewFactory create(YixieApplyModule module) {
        return new YixieApplyViewFactory(module);
    }

    public static YixieApplyContract.View provideView(YixieApplyModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link YixieApplyModule#getView()}.
     */
    public static YixieApplyContract.View provideViewChecked(YixieApplyModule instance) {
        // A null view makes this throw NullPointerException with the message, so the problem shows
        // at lookup rather than later.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
