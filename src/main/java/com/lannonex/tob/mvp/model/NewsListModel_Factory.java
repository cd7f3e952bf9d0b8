/*
 * Creates NewsListModel objects. get() passes the stored providers to provideInstance.
 * provideInstance builds the model from a RepositoryManager and then sets Gson and Application
 * through NewsListModel_MembersInjector. Each call yields a separate model, with every provider
 * read exactly once. newNewsListModel gives a model with the constructor argument only.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListModel_Factory implements Factory<NewsListModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsListModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewsListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before the injector can write its fields, so construction comes first.
    NewsListModel instance = new NewsListModel(repositoryManagerProvider.get());
    NewsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here: the returned model has null mGson and mApplication.
   */
  public static NewsListModel newNewsListModel(RepositoryManager repositoryManager) {
    return new NewsListModel(repositoryManager);
  }
}
