/*
 * Fills TokenManager's package-private gson field. injectMembers pulls a Gson from the provider,
 * while the static injectGson lets the factory assign one directly right after construction.
 */
package com.lannonex.tob.login.component;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TokenManagerMembersInjector implements MembersInjector<TokenManager> {
  private final Provider<Gson> gsonProvider;

  public TokenManagerMembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(TokenManager instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(TokenManager instance, Gson gson) {
    instance.gson = gson;
  }
}
