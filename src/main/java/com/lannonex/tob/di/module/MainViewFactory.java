/*
 * Provides the Main contract's View from MainModule: get() goes through createView and
 * proxyProvideView to provideMainView, with a null check at the end.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view MainModule was built with; it never creates one.
 */
public final class MainViewFactory implements Factory {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return createView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static MainContract.View proxyProvideView(MainModule instance) {
    // Fails with this message if MainModule was constructed with a null view; otherwise the same
    // stored view reference comes back each time.
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainContract.View createView(MainModule module) {
    return proxyProvideView(module);
  }
}
