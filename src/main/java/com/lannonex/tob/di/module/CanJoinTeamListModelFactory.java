/*
 * Supplies the CanJoinTeamListContract.Model for injection. Each get() call pulls a
 * CanJoinTeamListModel from the injected provider and hands it to the module's provideInviteModel,
 * which returns it as the contract type. A null result is rejected. The static create, proxy and
 * createModel methods run the same path without needing a factory instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;
import com.lannonex.tob.mvp.model.CanJoinTeamListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CanJoinTeamListModelFactory implements Factory {
  private final CanJoinTeamListModule module;

  private final Provider<CanJoinTeamListModel> modelProvider;

  public CanJoinTeamListModelFactory(CanJoinTeamListModule module,
      Provider<CanJoinTeamListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CanJoinTeamListContract.Model get() {
    return createModel(module, modelProvider);
  }

  public static CanJoinTeamListModelFactory create(CanJoinTeamListModule module,
      Provider<CanJoinTeamListModel> modelProvider) {
    return new CanJoinTeamListModelFactory(module, modelProvider);
  }

  public static CanJoinTeamListContract.Model proxyProvideInviteModel(
      CanJoinTeamListModule instance, CanJoinTeamListModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never hands out a null model.
    return Preconditions.checkNotNull(instance.provideInviteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CanJoinTeamListContract.Model createModel(CanJoinTeamListModule module,
      Provider<CanJoinTeamListModel> modelProvider) {
    return proxyProvideInviteModel(module, modelProvider.get());
  }
}
