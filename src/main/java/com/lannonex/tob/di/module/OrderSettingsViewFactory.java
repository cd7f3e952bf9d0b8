/*
 * Provides the OrderSettings view by calling OrderSettingsModule.getView() on each get(); the
 * factory itself keeps nothing but the module.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrderSettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettingsViewFactory implements Factory<OrderSettingsContract.View> {
    private final OrderSettingsModule module;

    public OrderSettingsViewFactory(OrderSettingsModule module) {
        this.module = module;
    }

    @Override
    public OrderSettingsContract.View get() {
        // A null from getView() fails this check with the message shown; any other value is
        // returned unchanged.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OrderSettingsViewFactory create(OrderSettingsModule module) {
        return new OrderSettingsViewFactory(module);
    }
}
