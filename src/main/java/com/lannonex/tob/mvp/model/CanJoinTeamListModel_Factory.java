/*
 * Creates CanJoinTeamListModel objects from providers of the repository manager, Gson and
 * Application. get() passes the stored providers to provideInstance, which calls the constructor
 * with the repository manager and then assigns the two fields through the static setters of
 * CanJoinTeamListModel_MembersInjector, returning a new model per call. create wraps a set of
 * providers in a new factory, and newCanJoinTeamListModel constructs a model without setting
 * either field.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanJoinTeamListModel_Factory implements Factory<CanJoinTeamListModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CanJoinTeamListModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CanJoinTeamListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CanJoinTeamListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the two field setters run, so the constructor call stays
    // first.
    CanJoinTeamListModel instance =
        new CanJoinTeamListModel(repositoryManagerProvider.get());
    CanJoinTeamListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CanJoinTeamListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CanJoinTeamListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CanJoinTeamListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication of the result are null.
   */
  public static CanJoinTeamListModel newCanJoinTeamListModel(RepositoryManager repositoryManager) {
    return new CanJoinTeamListModel(repositoryManager);
  }
}
