package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives out the PeizhenOrderList view held in its module, never creating one; create only calls
 * the constructor.
 */
public final class PeizhenOrderListViewFactory implements Factory<PeizhenOrderListContract.View> {
    private final PeizhenOrderListModule module;

    public PeizhenOrderListViewFactory(PeizhenOrderListModule module) {
        this.module = module;
    }

    @Override
    public PeizhenOrderListContract.View get() {
        // Reads getView on every call, so a module constructed with a null view throws
        // NullPointerException with this message each time.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PeizhenOrderListViewFactory create(PeizhenOrderListModule module) {
        return new PeizhenOrderListViewFactory(module);
    }
}
