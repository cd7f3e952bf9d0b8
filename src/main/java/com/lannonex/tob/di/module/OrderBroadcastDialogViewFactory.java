/*
 * Supplies the order-broadcast dialog View by reading it from the held OrderBroadcastDialogModule
 * on each get(), and refuses null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderBroadcastDialogViewFactory implements Factory<OrderBroadcastDialogContract.View> {
  // Set once at construction and read again each time get() runs.
  private final OrderBroadcastDialogModule module;

  public OrderBroadcastDialogViewFactory(OrderBroadcastDialogModule module) {
    this.module = module;
  }

  @Override
  public OrderBroadcastDialogContract.View get() {
    return provideView(module);
  }

  // Static path also used by get(), so it can be called with a module and no factory instance.
  public static OrderBroadcastDialogContract.View provideView(OrderBroadcastDialogModule instance) {
    return proxyProvideView(instance);
  }

  public static OrderBroadcastDialogViewFactory create(OrderBroadcastDialogModule module) {
    return new OrderBroadcastDialogViewFactory(module);
  }

  public static OrderBroadcastDialogContract.View proxyProvideView(
      OrderBroadcastDialogModule instance) {
    // A null View throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
