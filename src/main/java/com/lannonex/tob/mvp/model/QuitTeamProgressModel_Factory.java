/*
 * Dagger Factory for QuitTeamProgressModel. The RepositoryManager goes into the constructor, and
 * Gson and Application are then written into fields through
 * QuitTeamProgressModel_MembersInjector's static setters. get and provideInstance share one path,
 * so each get builds a new model and draws one value from every provider. create stores the three
 * providers.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuitTeamProgressModel_Factory implements Factory<QuitTeamProgressModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuitTeamProgressModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuitTeamProgressModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QuitTeamProgressModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields are set afterwards. Any code inside the
    // constructor or BaseModel therefore runs while mGson and mApplication are still null.
    QuitTeamProgressModel instance = new QuitTeamProgressModel(repositoryManagerProvider.get());
    QuitTeamProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuitTeamProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuitTeamProgressModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuitTeamProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the RepositoryManager alone and skips field injection, so both injected
   * fields stay null.
   */
  public static QuitTeamProgressModel newQuitTeamProgressModel(RepositoryManager repositoryManager) {
    return new QuitTeamProgressModel(repositoryManager);
  }
}
