/*
 * Sets LoginServiceProviderImpl's tokenManager field. injectMembers asks the provider for a
 * TokenManager on every run, and the static injectTokenManager performs the assignment so a
 * component can pass an instance it already holds.
 */
package com.lannonex.tob.login.component.service;

import com.lannonex.tob.login.component.TokenManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginServiceProviderImpl_MembersInjector implements MembersInjector<LoginServiceProviderImpl> {
  private final Provider<TokenManager> tokenManagerProvider;

  public LoginServiceProviderImpl_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public void injectMembers(LoginServiceProviderImpl instance) {
    // One provider lookup per injection, so repeated injection may swap in a different
    // TokenManager.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectTokenManager(LoginServiceProviderImpl instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
