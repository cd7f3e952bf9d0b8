/*
 * Makes CatHomeModel instances: provideInstance constructs the model with the repository manager
 * and then sets mGson and mApplication via the static setters of CatHomeModel_MembersInjector.
 * get() forwards the stored providers to provideInstance, so every call reads each provider and
 * yields a new model. create stores three providers in a new factory, while newCatHomeModel
 * constructs a model and leaves both fields unset.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatHomeModel_Factory implements Factory<CatHomeModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CatHomeModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CatHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CatHomeModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection because the setters write into this instance.
    CatHomeModel instance = new CatHomeModel(repositoryManagerProvider.get());
    CatHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CatHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CatHomeModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CatHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static CatHomeModel newCatHomeModel(RepositoryManager repositoryManager) {
    return new CatHomeModel(repositoryManager);
  }
}
