/*
 * Provides HomeModel instances to Dagger. provideInstance calls the constructor with a
 * RepositoryManager, then sets Gson and Application via HomeModel_MembersInjector's static
 * setters. get passes the stored providers to provideInstance, and create is the static way to
 * build the factory. Nothing is cached, so every get returns a new model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is built before its fields are set because the setters write into the instance.
    // Each provider is called once per model.
    HomeModel instance = newHomeModel(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs only; Gson and Application stay null until set.
  public static HomeModel newHomeModel(RepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
