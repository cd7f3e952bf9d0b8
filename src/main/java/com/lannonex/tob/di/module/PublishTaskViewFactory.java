package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.PublishTaskContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the PublishTask view stored in its module; create is a static wrapper around the
 * constructor.
 */
public final class PublishTaskViewFactory implements Factory<PublishTaskContract.View> {
    private final PublishTaskModule module;

    public PublishTaskViewFactory(PublishTaskModule module) {
        this.module = module;
    }

    @Override
    public PublishTaskContract.View get() {
        // The module is consulted on every get(), and a null view raises NullPointerException with
        // this message instead of being handed on.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublishTaskViewFactory create(PublishTaskModule module) {
        return new PublishTaskViewFactory(module);
    }
}
