/*
 * Returns the offer-price View held by OfferPriceModule each time get() runs, and rejects null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OfferPriceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferPriceViewFactory implements Factory<OfferPriceContract.View> {
  private final OfferPriceModule module;

  public OfferPriceViewFactory(OfferPriceModule module) {
    this.module = module;
  }

  @Override
  public OfferPriceContract.View get() {
    return provideView(module);
  }

  public static OfferPriceContract.View provideView(OfferPriceModule instance) {
    return proxyProvideView(instance);
  }

  // Same effect as the constructor; nothing is read from the module here.
  public static OfferPriceViewFactory create(OfferPriceModule module) {
    return new OfferPriceViewFactory(module);
  }

  public static OfferPriceContract.View proxyProvideView(OfferPriceModule instance) {
    // A module built with a null View makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
