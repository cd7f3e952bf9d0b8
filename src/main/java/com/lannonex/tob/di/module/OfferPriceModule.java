/*
 * Stores the offer-price View given at construction and provides it, with OfferPriceModel as the
 * contract Model, to the injector.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OfferPriceContract;
import com.lannonex.tob.mvp.model.OfferPriceModel;
import dagger.Module;
import dagger.Provides;

@Module
public class OfferPriceModule {
  private OfferPriceContract.View view;

  /**
   * 构建OfferPriceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OfferPriceModule(OfferPriceContract.View view) {
    this.view = view;
  }

  @Provides
  OfferPriceContract.View getView() {
    return this.view;
  }

  @Provides
  OfferPriceContract.Model provideModel(OfferPriceModel model) {
    // Returns the injected model unchanged, which binds the concrete class to the interface.
    return model;
  }
}
