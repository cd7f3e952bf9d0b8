/*
 * Returns the View held by a TixianModule: get() passes through provideView() and the static
 * provideView into provideViewChecked, which calls getView and refuses null. No copy is kept, so
 * each get() reads the module again.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TixianContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TixianViewFactory implements Factory<TixianContract.View> {
    private final TixianModule module;

    public TixianViewFactory(TixianModule module) {
        this.module = module;
    }

    @Override
    public TixianContract.View get() {
        return provideView();
    }

    public TixianContract.View provideView() {
        return provideView(module);
    }

    public static TixianViewFactory create(TixianModule module) {
        return new TixianViewFactory(module);
    }

    public static TixianContract.View provideView(TixianModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link TixianModule#getView()}.
     */
    public static TixianContract.View provideViewChecked(TixianModule instance) {
        // A module constructed with null makes this throw NullPointerException with the message
        // rather than return null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
