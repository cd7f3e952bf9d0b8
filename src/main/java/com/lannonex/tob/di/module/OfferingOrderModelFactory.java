/*
 * Creates the offering-order Model on request: each get() fetches an OfferingOrderModel from the
 * provider and passes it to OfferingOrderModule.provideModel, which hands it back typed as
 * OfferingOrderContract.Model. The module and provider are fixed at construction.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OfferingOrderContract;
import com.lannonex.tob.mvp.model.OfferingOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferingOrderModelFactory implements Factory<OfferingOrderContract.Model> {
  private final OfferingOrderModule module;

  // Not cached here; each get() calls it again.
  private final Provider<OfferingOrderModel> modelProvider;

  public OfferingOrderModelFactory(OfferingOrderModule module,
      Provider<OfferingOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OfferingOrderContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static OfferingOrderContract.Model provideModel(OfferingOrderModule instance,
      Provider<OfferingOrderModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static OfferingOrderModelFactory create(OfferingOrderModule module,
      Provider<OfferingOrderModel> modelProvider) {
    return new OfferingOrderModelFactory(module, modelProvider);
  }

  public static OfferingOrderContract.Model proxyProvideModel(OfferingOrderModule instance,
      OfferingOrderModel model) {
    // The shown provideModel returns its argument, so a null from the provider becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
