/*
 * Produces YixieApplyModel objects through Dagger's Factory interface. The constructor stores
 * providers for the repository manager, Gson and Application. get() delegates to provideInstance,
 * which builds the model with the repository manager and then assigns the other two fields through
 * YixieApplyModel_MembersInjector's static setters. Nothing is cached, so each get() returns a
 * newly constructed model. create wraps a set of providers.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YixieApplyModel_Factory implements Factory<YixieApplyModel> {
  /**
   * Yields the RepositoryManager passed to the model constructor, read each time a model is built.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YixieApplyModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public YixieApplyModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static YixieApplyModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must precede the two setter calls, which write into this instance.
    YixieApplyModel instance = new YixieApplyModel(repositoryManagerProvider.get());
    YixieApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    YixieApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static YixieApplyModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new YixieApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from a RepositoryManager only; mGson and mApplication remain null until
   * injected.
   */
  public static YixieApplyModel newYixieApplyModel(RepositoryManager repositoryManager) {
    return new YixieApplyModel(repositoryManager);
  }
}
