/*
 * Dagger factory that builds a new TokenManager on each get(): it constructs the object and then
 * sets its gson field through TokenManagerMembersInjector.
 */
package com.lannonex.tob.login.component;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenManagerFactory implements Factory<TokenManager> {
  private final Provider<Gson> gsonProvider;

  public TokenManagerFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(gsonProvider);
  }

  public static TokenManagerFactory create(Provider<Gson> gsonProvider) {
    return new TokenManagerFactory(gsonProvider);
  }

  /**
   * Queries the Gson provider once per call, so the Gson's sharing follows the provider's scoping.
   */
  public static TokenManager provideTokenManager(Provider<Gson> gsonProvider) {
    TokenManager instance = new TokenManager();
    TokenManagerMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }
}
