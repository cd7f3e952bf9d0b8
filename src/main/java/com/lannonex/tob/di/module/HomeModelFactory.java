/*
 * Builds the Home contract's Model on each get() in three steps: a fresh call to the HomeModel
 * provider, then HomeModule.provideHomeModel, then a null check. createModel and proxyProvideModel
 * are static and can be called without a factory instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.HomeContract;
import com.lannonex.tob.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract's Model by routing a provider-built HomeModel through the module.
 */
public final class HomeModelFactory implements Factory {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static HomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model proxyProvideModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeContract.Model createModel(HomeModule module,
      Provider<HomeModel> modelProvider) {
    // The provider is asked before the module, once per call, so whatever the provider does on
    // get() happens again on every request.
    return proxyProvideModel(module, modelProvider.get());
  }
}
