package com.lannonex.tob.login.component;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenManagerFactory implements Factory<TokenManager> {
  private final Provider<Gson> providerProvider;

  public TokenManagerFactory(Provider<Gson> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TokenManager get() {
    return provideTokenManager(providerProvider);
  }

  public static TokenManagerFactory create(Provider<Gson> providerProvider) {
    return new TokenManagerFactory(providerProvider);
  }

  /**
   * Creates a new TokenManager on every call and assigns gson before returning it. Callers
   * therefore receive it with gson already set.
   */
  public static TokenManager provideTokenManager(Provider<Gson> providerProvider) {
    TokenManager instance = new TokenManager();
    TokenManagerMembersInjector.injectGson(instance, providerProvider.get());
    return instance;
  }
}
