/*
 * Dagger factory for ChangePasswordContract.Model. get() pulls a ChangePasswordModel from its
 * provider, passes it through ChangePasswordModule.provideModel and throws if the result is null.
 * The static methods let a component use either a provider or an instance it already has.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;
import com.lannonex.tob.login.mvp.model.ChangePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideChangePasswordModelFactory implements Factory<ChangePasswordContract.Model> {
  private final ChangePasswordModule module;

  /**
   * Supplies the concrete model and is queried once per get(), so the instance's sharing follows
   * that provider's scoping.
   */
  private final Provider<ChangePasswordModel> providerProvider;

  public ProvideChangePasswordModelFactory(
      ChangePasswordModule module, Provider<ChangePasswordModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChangePasswordContract.Model get() {
    return provideModel(module, providerProvider);
  }

  public static ChangePasswordContract.Model proxyProvideModel(ChangePasswordModule instance, ChangePasswordModel provider) {
    // checkNotNull throws a NullPointerException with the given message when provideModel returns
    // null.
    return Preconditions.checkNotNull(instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordContract.Model provideModel(ChangePasswordModule module, Provider<ChangePasswordModel> providerProvider) {
    return proxyProvideModel(module, providerProvider.get());
  }

  public static ProvideChangePasswordModelFactory create(
      ChangePasswordModule module, Provider<ChangePasswordModel> providerProvider) {
    return new ProvideChangePasswordModelFactory(module, providerProvider);
  }

}
