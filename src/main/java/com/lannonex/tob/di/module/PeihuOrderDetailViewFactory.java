package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the PeihuOrderDetail view kept in its module and never creates one; create wraps the
 * constructor for static use.
 */
public final class PeihuOrderDetailViewFactory implements Factory<PeihuOrderDetailContract.View> {
    private final PeihuOrderDetailModule module;

    public PeihuOrderDetailViewFactory(PeihuOrderDetailModule module) {
        this.module = module;
    }

    @Override
    public PeihuOrderDetailContract.View get() {
        // The module is asked anew on each get(), and a null view ends in a NullPointerException
        // with this message instead of a null result.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PeihuOrderDetailViewFactory create(PeihuOrderDetailModule module) {
        return new PeihuOrderDetailViewFactory(module);
    }
}
