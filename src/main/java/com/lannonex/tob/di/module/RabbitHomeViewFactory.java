package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.RabbitHomeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the RabbitHome view that its module holds; create is only a static call to the
 * constructor.
 */
public final class RabbitHomeViewFactory implements Factory<RabbitHomeContract.View> {
    private final RabbitHomeModule module;

    public RabbitHomeViewFactory(RabbitHomeModule module) {
        this.module = module;
    }

    @Override
    public RabbitHomeContract.View get() {
        // getView is read on every get(), so a module built with a null view throws
        // NullPointerException here each time.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RabbitHomeViewFactory create(RabbitHomeModule module) {
        return new RabbitHomeViewFactory(module);
    }
}
