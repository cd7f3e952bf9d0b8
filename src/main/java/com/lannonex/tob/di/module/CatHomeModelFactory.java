/*
 * Supplies the CatHomeContract.Model. get() fetches a CatHomeModel from the provider on every
 * call, passes it through CatHomeModule.provideYixieHomeModel, and throws if the result is null.
 * The static createModel and proxy methods run the same steps without a factory instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CatHomeContract;
import com.lannonex.tob.mvp.model.CatHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CatHomeModelFactory implements Factory {
  private final CatHomeModule module;

  private final Provider<CatHomeModel> modelProvider;

  public CatHomeModelFactory(CatHomeModule module, Provider<CatHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CatHomeContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static CatHomeModelFactory create(CatHomeModule module, Provider<CatHomeModel> modelProvider) {
    return new CatHomeModelFactory(module, modelProvider);
  }

  public static CatHomeContract.Model proxyProvideModel(CatHomeModule instance, CatHomeModel model) {
    return Preconditions.checkNotNull(instance.provideYixieHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CatHomeContract.Model createModel(CatHomeModule module,
      Provider<CatHomeModel> modelProvider) {
    // The provider is asked once per call; whether that yields a fresh model depends on how the
    // provider is scoped.
    return proxyProvideModel(module, modelProvider.get());
  }
}
