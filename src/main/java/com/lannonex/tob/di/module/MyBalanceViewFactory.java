/*
 * Provides the MyBalance view held by MyBalanceModule, rejecting a null one.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyBalanceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBalanceViewFactory implements Factory<MyBalanceContract.View> {
    private final MyBalanceModule module;

    public MyBalanceViewFactory(MyBalanceModule module) {
        this.module = module;
    }

    @Override
    public MyBalanceContract.View get() {
        // getView returns the module's stored field, so every get() yields the same view; a null
        // field makes checkNotNull fail with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyBalanceViewFactory create(MyBalanceModule module) {
        return new MyBalanceViewFactory(module);
    }
}
