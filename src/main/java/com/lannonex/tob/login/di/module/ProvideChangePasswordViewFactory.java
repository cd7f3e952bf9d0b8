/*
 * Dagger factory for ChangePasswordContract.View. Each get() returns the View held by
 * ChangePasswordModule, throwing if that View is null.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChangePasswordViewFactory implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  public ProvideChangePasswordViewFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    return provideView(module);
  }

  public static ChangePasswordContract.View proxyProvideView(ChangePasswordModule instance) {
    // A module constructed with a null view fails here with a NullPointerException, not later in
    // the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordContract.View provideView(ChangePasswordModule module) {
    return proxyProvideView(module);
  }

  public static ProvideChangePasswordViewFactory create(ChangePasswordModule module) {
    return new ProvideChangePasswordViewFactory(module);
  }

}
