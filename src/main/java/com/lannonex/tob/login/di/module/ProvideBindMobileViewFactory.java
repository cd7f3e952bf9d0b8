/*
 * Dagger factory for BindMobileContract.View. Each get() returns the View stored in
 * BindMobileModule after checking that it is not null.
 */
package com.lannonex.tob.login.di.module;

import com.lannonex.tob.login.mvp.contract.BindMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBindMobileViewFactory implements Factory<BindMobileContract.View> {
  private final BindMobileModule module;

  public ProvideBindMobileViewFactory(BindMobileModule module) {
    this.module = module;
  }

  @Override
  public BindMobileContract.View get() {
    return provideView(module);
  }

  public static BindMobileContract.View proxyProvideView(BindMobileModule instance) {
    // A module built with a null view fails here with a NullPointerException rather than later in
    // the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindMobileContract.View provideView(BindMobileModule module) {
    return proxyProvideView(module);
  }

  public static ProvideBindMobileViewFactory create(BindMobileModule module) {
    return new ProvideBindMobileViewFactory(module);
  }

}
