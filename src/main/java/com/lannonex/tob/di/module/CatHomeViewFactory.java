/*
 * Supplies the CatHomeContract.View held by a CatHomeModule, returning that same stored object on
 * each get() call; nothing is created here.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CatHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatHomeViewFactory implements Factory {
  private final CatHomeModule module;

  public CatHomeViewFactory(CatHomeModule module) {
    this.module = module;
  }

  @Override
  public CatHomeContract.View get() {
    return createView(module);
  }

  public static CatHomeViewFactory create(CatHomeModule module) {
    return new CatHomeViewFactory(module);
  }

  public static CatHomeContract.View proxyProvideView(CatHomeModule instance) {
    // A module built with a null view makes this throw NullPointerException with the message
    // shown, at the moment the view is requested.
    return Preconditions.checkNotNull(instance.provideYixieHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CatHomeContract.View createView(CatHomeModule module) {
    return proxyProvideView(module);
  }
}
