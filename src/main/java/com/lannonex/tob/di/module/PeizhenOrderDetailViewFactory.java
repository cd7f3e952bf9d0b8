package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the PeizhenOrderDetail view its module was built with and never makes a new one; create
 * is just a static constructor call.
 */
public final class PeizhenOrderDetailViewFactory implements Factory<PeizhenOrderDetailContract.View> {
    private final PeizhenOrderDetailModule module;

    public PeizhenOrderDetailViewFactory(PeizhenOrderDetailModule module) {
        this.module = module;
    }

    @Override
    public PeizhenOrderDetailContract.View get() {
        // Each get() reads the module again, and a null view is turned into a NullPointerException
        // carrying this message instead of being returned.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PeizhenOrderDetailViewFactory create(PeizhenOrderDetailModule module) {
        return new PeizhenOrderDetailViewFactory(module);
    }
}
