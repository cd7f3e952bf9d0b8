/*
 * Builds MyTeamNeedReviewModel objects for the dependency graph. get() hands its three stored
 * providers to provideInstance. provideInstance takes a RepositoryManager for the constructor,
 * then writes Gson and Application into the model's fields through
 * MyTeamNeedReviewModel_MembersInjector. Every get() builds a new model and reads each provider
 * once. create is the static way to obtain a factory, and newMyTeamNeedReviewModel builds a model
 * through the constructor alone.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamNeedReviewModel_Factory implements Factory<MyTeamNeedReviewModel> {
  /**
   * Providers are stored rather than values, so each get() asks them again for fresh or shared
   * objects as they decide.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamNeedReviewModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTeamNeedReviewModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyTeamNeedReviewModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field setters because the setters need an existing instance;
    // fields are never set on a half-built object.
    MyTeamNeedReviewModel instance = new MyTeamNeedReviewModel(repositoryManagerProvider.get());
    MyTeamNeedReviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTeamNeedReviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTeamNeedReviewModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTeamNeedReviewModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model until
   * something assigns them.
   */
  public static MyTeamNeedReviewModel newMyTeamNeedReviewModel(RepositoryManager repositoryManager) {
    return new MyTeamNeedReviewModel(repositoryManager);
  }
}
