/*
 * Dagger Factory for RabbitHomeModel. It passes the RepositoryManager to the constructor and then
 * sets Gson and Application through RabbitHomeModel_MembersInjector's static setters. get routes
 * through the static provideInstance, so each call yields a new model and draws once from every
 * provider. create stores the three providers for later use.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RabbitHomeModel_Factory implements Factory<RabbitHomeModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RabbitHomeModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RabbitHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RabbitHomeModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection happens after construction, so the constructor and BaseModel cannot rely on
    // Gson or Application being set. For example, reading mGson inside the constructor would give
    // null.
    RabbitHomeModel instance = new RabbitHomeModel(repositoryManagerProvider.get());
    RabbitHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RabbitHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RabbitHomeModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RabbitHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection, so mGson and mApplication remain null.
   */
  public static RabbitHomeModel newRabbitHomeModel(RepositoryManager repositoryManager) {
    return new RabbitHomeModel(repositoryManager);
  }
}
