/*
 * Dagger factory for BindMobileContract.Model. get() pulls a BindMobileModel from its provider,
 * passes it through BindMobileModule.provideModel and rejects a null result. The static methods
 * split the work so a component can call with either a provider or a ready instance.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.BindMobileContract;
import com.lannonex.tob.login.mvp.model.BindMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBindMobileModelFactory implements Factory<BindMobileContract.Model> {
  private final BindMobileModule module;

  /**
   * Supplies the concrete model and is queried once on each get().
   */
  private final Provider<BindMobileModel> providerProvider;

  public ProvideBindMobileModelFactory(
      BindMobileModule module, Provider<BindMobileModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BindMobileContract.Model get() {
    return provideModel(module, providerProvider);
  }

  public static BindMobileContract.Model proxyProvideModel(BindMobileModule instance, BindMobileModel provider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to proxyProvideModel after one provider lookup.
   */
  public static BindMobileContract.Model provideModel(BindMobileModule module, Provider<BindMobileModel> providerProvider) {
    return proxyProvideModel(module, providerProvider.get());
  }

  public static ProvideBindMobileModelFactory create(
      BindMobileModule module, Provider<BindMobileModel> providerProvider) {
    return new ProvideBindMobileModelFactory(module, providerProvider);
  }

}
