/*
 * Keeps the offering-order View supplied at construction and provides it and OfferingOrderModel
 * under their contract types for injection.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OfferingOrderContract;
import com.lannonex.tob.mvp.model.OfferingOrderModel;
import dagger.Module;
import dagger.Provides;

@Module
public class OfferingOrderModule {
  private OfferingOrderContract.View view;

  /**
   * 构建OfferingOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OfferingOrderModule(OfferingOrderContract.View view) {
    this.view = view;
  }

  @Provides
  OfferingOrderContract.View getView() {
    // Returns the same stored instance on each call, or null if the constructor received null.
    return this.view;
  }

  @Provides
  OfferingOrderContract.Model provideModel(OfferingOrderModel model) {
    return model;
  }
}
