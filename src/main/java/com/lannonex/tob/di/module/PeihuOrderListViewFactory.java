package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the PeihuOrderList view stored in its module; create is a static form of the
 * constructor.
 */
public final class PeihuOrderListViewFactory implements Factory<PeihuOrderListContract.View> {
    private final PeihuOrderListModule module;

    public PeihuOrderListViewFactory(PeihuOrderListModule module) {
        this.module = module;
    }

    @Override
    public PeihuOrderListContract.View get() {
        // getView is called each time, so a module built with a null view throws
        // NullPointerException here on every request.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PeihuOrderListViewFactory create(PeihuOrderListModule module) {
        return new PeihuOrderListViewFactory(module);
    }
}
