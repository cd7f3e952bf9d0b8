/*
 * Provides the Home contract's View from HomeModule: get() goes through createView and
 * proxyProvideView to provideHomeView, with a null check at the end.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view HomeModule was built with; it never creates one.
 */
public final class HomeViewFactory implements Factory {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return createView(module);
  }

  public static HomeViewFactory create(HomeModule module) {
    return new HomeViewFactory(module);
  }

  public static HomeContract.View proxyProvideView(HomeModule instance) {
    // Fails with this message if HomeModule was constructed with a null view; otherwise the same
    // stored view reference comes back each time.
    return Preconditions.checkNotNull(instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeContract.View createView(HomeModule module) {
    return proxyProvideView(module);
  }
}
