/*
 * Resolves the order-broadcast dialog Model: each get() takes an OrderBroadcastDialogModel from
 * the provider and routes it through OrderBroadcastDialogModule.provideModel, which returns it as
 * the contract Model. Only the module and provider are kept, and both are set at construction.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import com.lannonex.tob.mvp.model.OrderBroadcastDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderBroadcastDialogModelFactory implements Factory<OrderBroadcastDialogContract.Model> {
  private final OrderBroadcastDialogModule module;

  // Consulted on every get(); any reuse of one model instance depends on this provider.
  private final Provider<OrderBroadcastDialogModel> modelProvider;

  public OrderBroadcastDialogModelFactory(OrderBroadcastDialogModule module,
      Provider<OrderBroadcastDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderBroadcastDialogContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static OrderBroadcastDialogContract.Model provideModel(OrderBroadcastDialogModule instance,
      Provider<OrderBroadcastDialogModel> modelProvider) {
    // Fetches the model before calling the module, so a provider failure surfaces before
    // provideModel runs.
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static OrderBroadcastDialogModelFactory create(OrderBroadcastDialogModule module,
      Provider<OrderBroadcastDialogModel> modelProvider) {
    return new OrderBroadcastDialogModelFactory(module, modelProvider);
  }

  public static OrderBroadcastDialogContract.Model proxyProvideModel(
      OrderBroadcastDialogModule instance, OrderBroadcastDialogModel model) {
    // A null here throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
