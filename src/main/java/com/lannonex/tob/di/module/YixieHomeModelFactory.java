/*
 * Supplies the YixieHomeContract.Model. get() takes a YixieHomeModel from the provider, passes it
 * through YixieHomeModule.provideYixieHomeModel, and throws if the result is null. The static
 * createModel and proxyProvideModel methods repeat these steps for callers holding only a module
 * and provider.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.YixieHomeContract;
import com.lannonex.tob.mvp.model.YixieHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class YixieHomeModelFactory implements Factory {
  private final YixieHomeModule module;

  private final Provider<YixieHomeModel> modelProvider;

  public YixieHomeModelFactory(YixieHomeModule module, Provider<YixieHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public YixieHomeContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static YixieHomeModelFactory create(YixieHomeModule module, Provider<YixieHomeModel> modelProvider) {
    return new YixieHomeModelFactory(module, modelProvider);
  }

  public static YixieHomeContract.Model proxyProvideModel(YixieHomeModule instance, YixieHomeModel model) {
    return Preconditions.checkNotNull(instance.provideYixieHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YixieHomeContract.Model createModel(YixieHomeModule module, Provider<YixieHomeModel> modelProvider) {
    // The provider is queried on every call; any reuse of one model instance comes from the
    // provider, not from this factory.
    return proxyProvideModel(module, modelProvider.get());
  }
}
