/*
 * Gives the offer-price Model by taking an OfferPriceModel from its provider at each get() and
 * passing it through OfferPriceModule.provideModel, which returns it as the contract type.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OfferPriceContract;
import com.lannonex.tob.mvp.model.OfferPriceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferPriceModelFactory implements Factory<OfferPriceContract.Model> {
  private final OfferPriceModule module;

  // Asked again on every get(); this factory keeps no model of its own.
  private final Provider<OfferPriceModel> modelProvider;

  public OfferPriceModelFactory(OfferPriceModule module, Provider<OfferPriceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OfferPriceContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static OfferPriceContract.Model provideModel(OfferPriceModule instance,
      Provider<OfferPriceModel> modelProvider) {
    // The model is fetched from the provider before the module is called, so provider failures
    // surface first.
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static OfferPriceModelFactory create(OfferPriceModule module,
      Provider<OfferPriceModel> modelProvider) {
    return new OfferPriceModelFactory(module, modelProvider);
  }

  public static OfferPriceContract.Model proxyProvideModel(OfferPriceModule instance,
      OfferPriceModel model) {
    // Throws NullPointerException with the message instead of returning null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
