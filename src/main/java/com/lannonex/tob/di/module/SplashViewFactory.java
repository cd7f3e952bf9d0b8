/*
 * Serves the View stored in SplashModule. get passes through the instance provideView and the
 * static provideView into provideViewChecked, which reads getView. The stored view is returned as
 * it is, so every caller receives the same object.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SplashContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<SplashContract.View> {
    private final SplashModule module;

    public SplashViewFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SplashContract.View get() {
        return provideView();
    }

    public SplashContract.View provideView() {
        return provideView(module);
    }

    public static SplashViewFactory create(SplashModule module) {
        return new SplashViewFactory(module);
    }

    public static SplashContract.View provideView(SplashModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link SplashModule#getView()}.
     */
    public static SplashContract.View provideViewChecked(SplashModule instance) {
        // A module built with a null view makes this throw NullPointerException on each call
        // rather than return null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
