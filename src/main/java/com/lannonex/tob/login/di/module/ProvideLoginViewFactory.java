/*
 * Dagger factory for LoginContract.View. Each get() returns the View stored in LoginModule after a
 * null check.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideView(module);
  }

  public static LoginContract.View proxyProvideView(LoginModule instance) {
    // A LoginModule built with a null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginContract.View provideView(LoginModule module) {
    return proxyProvideView(module);
  }

  public static ProvideLoginViewFactory create(LoginModule module) {
    return new ProvideLoginViewFactory(module);
  }

}
