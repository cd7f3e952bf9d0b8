/*
 * Provides the MoneyLog view held by MoneyLogModule, rejecting a null one.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MoneyLogContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyLogViewFactory implements Factory<MoneyLogContract.View> {
    private final MoneyLogModule module;

    public MoneyLogViewFactory(MoneyLogModule module) {
        this.module = module;
    }

    @Override
    public MoneyLogContract.View get() {
        // getView returns the module's stored field, so every get() yields the same view; a null
        // field makes checkNotNull fail with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MoneyLogViewFactory create(MoneyLogModule module) {
        return new MoneyLogViewFactory(module);
    }
}
