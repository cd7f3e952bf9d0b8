/*
 * Dagger Factory that builds a QuitTeamModel in two stages. The RepositoryManager is passed to the
 * constructor, and then Gson and Application are set as fields through
 * QuitTeamModel_MembersInjector's static setters. get delegates to the static provideInstance, so
 * every get call constructs a new model and draws once from each of the three providers.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitTeamModel_Factory implements Factory<QuitTeamModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuitTeamModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuitTeamModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QuitTeamModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are assigned only after the constructor returns, so nothing that runs inside the
    // constructor or BaseModel can rely on mGson or mApplication being set.
    QuitTeamModel instance = new QuitTeamModel(repositoryManagerProvider.get());
    QuitTeamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuitTeamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuitTeamModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuitTeamModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, which leaves mGson and mApplication null until something
   * assigns them.
   */
  public static QuitTeamModel newQuitTeamModel(RepositoryManager repositoryManager) {
    return new QuitTeamModel(repositoryManager);
  }
}
