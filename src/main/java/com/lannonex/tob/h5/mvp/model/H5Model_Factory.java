/*
 * Creates H5Model instances: the constructor receives the repository manager, then the Gson and
 * Application fields are filled through H5Model_MembersInjector's static setters. Every get()
 * builds a new model with values fetched again from each provider. create() only wraps the three
 * providers, and newH5Model skips field injection entirely.
 */
package com.lannonex.tob.h5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5Model_Factory implements Factory<H5Model> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public H5Model_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public H5Model get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static H5Model provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first because the setters need an instance; a model from here has
    // mGson and mApplication set before it is returned.
    H5Model instance = new H5Model(repositoryManagerProvider.get());
    H5Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    H5Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static H5Model_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new H5Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model from here keeps mGson and mApplication null.
   */
  public static H5Model newH5Model(RepositoryManager repositoryManager) {
    return new H5Model(repositoryManager);
  }
}
