/*
 * Holds the order-settings View from construction and provides it, along with OrderSettingsModel
 * as the contract Model, for injection.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrderSettingsContract;
import com.lannonex.tob.mvp.model.OrderSettingsModel;
import dagger.Module;
import dagger.Provides;

@Module
public class OrderSettingsModule {
  private OrderSettingsContract.View view;

  /**
   * 构建OrderSettingsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OrderSettingsModule(OrderSettingsContract.View view) {
    this.view = view;
  }

  @Provides
  OrderSettingsContract.View getView() {
    // Returns the constructor argument each time, null included.
    return this.view;
  }

  @Provides
  OrderSettingsContract.Model provideModel(OrderSettingsModel model) {
    return model;
  }
}
