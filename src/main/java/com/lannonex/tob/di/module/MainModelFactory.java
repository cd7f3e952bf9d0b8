/*
 * Builds the Main contract's Model on each get() in three steps: a fresh call to the MainModel
 * provider, then MainModule.provideMainModel, then a null check. createModel and proxyProvideModel
 * are static and can be called without a factory instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MainContract;
import com.lannonex.tob.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract's Model by routing a provider-built MainModel through the module.
 */
public final class MainModelFactory implements Factory {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static MainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }

  public static MainContract.Model proxyProvideModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainContract.Model createModel(MainModule module,
      Provider<MainModel> modelProvider) {
    // The provider is asked before the module, once per call, so whatever the provider does on
    // get() happens again on every request.
    return proxyProvideModel(module, modelProvider.get());
  }
}
