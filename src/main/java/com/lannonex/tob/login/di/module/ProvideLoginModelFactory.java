/*
 * Dagger factory for LoginContract.Model. get() obtains a LoginModel from its provider, passes it
 * through LoginModule.provideModel and rejects a null result. The static helpers let a component
 * call with a provider or a ready instance.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.LoginContract;
import com.lannonex.tob.login.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Source of the concrete model, consulted once per get().
   */
  private final Provider<LoginModel> providerProvider;

  public ProvideLoginModelFactory(LoginModule module, Provider<LoginModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideModel(module, providerProvider);
  }

  public static LoginContract.Model proxyProvideModel(LoginModule instance, LoginModel provider) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideModel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginContract.Model provideModel(LoginModule module, Provider<LoginModel> providerProvider) {
    return proxyProvideModel(module, providerProvider.get());
  }

  public static ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> providerProvider) {
    return new ProvideLoginModelFactory(module, providerProvider);
  }

}
