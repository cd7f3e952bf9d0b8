/*
 * Supplies the YixieHomeContract.View by returning the view held in a YixieHomeModule. Nothing is
 * created, so every get() on one module yields the same object.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.YixieHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YixieHomeViewFactory implements Factory {
  private final YixieHomeModule module;

  public YixieHomeViewFactory(YixieHomeModule module) {
    this.module = module;
  }

  @Override
  public YixieHomeContract.View get() {
    return createView(module);
  }

  public static YixieHomeViewFactory create(YixieHomeModule module) {
    return new YixieHomeViewFactory(module);
  }

  public static YixieHomeContract.View proxyProvideView(YixieHomeModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view,
    // stopping a null from being injected.
    return Preconditions.checkNotNull(instance.provideYixieHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YixieHomeContract.View createView(YixieHomeModule module) {
    return proxyProvideView(module);
  }
}
