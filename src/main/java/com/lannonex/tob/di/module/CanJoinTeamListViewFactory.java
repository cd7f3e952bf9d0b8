/*
 * Supplies the CanJoinTeamListContract.View by reading back the view stored in a
 * CanJoinTeamListModule. No new view is built, so every get() on the same module returns the same
 * object.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanJoinTeamListViewFactory implements Factory {
  private final CanJoinTeamListModule module;

  public CanJoinTeamListViewFactory(CanJoinTeamListModule module) {
    this.module = module;
  }

  @Override
  public CanJoinTeamListContract.View get() {
    return createView(module);
  }

  public static CanJoinTeamListViewFactory create(CanJoinTeamListModule module) {
    return new CanJoinTeamListViewFactory(module);
  }

  public static CanJoinTeamListContract.View proxyProvideInviteView(CanJoinTeamListModule instance) {
    // If the module was constructed with a null view, this throws NullPointerException when the
    // view is requested, rather than failing later on use.
    return Preconditions.checkNotNull(instance.provideCanJoinTeamListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CanJoinTeamListContract.View createView(CanJoinTeamListModule module) {
    return proxyProvideInviteView(module);
  }
}
