/*
 * Stores the order-broadcast dialog View given at construction and provides it, plus
 * OrderBroadcastDialogModel as the contract Model, for injection.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import com.lannonex.tob.mvp.model.OrderBroadcastDialogModel;
import dagger.Module;
import dagger.Provides;

@Module
public class OrderBroadcastDialogModule {
  private OrderBroadcastDialogContract.View view;

  /**
   * 构建OrderBroadcastDialogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OrderBroadcastDialogModule(OrderBroadcastDialogContract.View view) {
    this.view = view;
  }

  @Provides
  OrderBroadcastDialogContract.View getView() {
    return this.view;
  }

  @Provides
  OrderBroadcastDialogContract.Model provideModel(OrderBroadcastDialogModel model) {
    // Returns the injected model as is; no new object is made here.
    return model;
  }
}
