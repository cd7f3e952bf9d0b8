/*
 * Builds BindMobileModel instances for Dagger. get delegates to provideInstance, which constructs
 * the model with the RepositoryManager and then writes Gson and Application into its fields
 * through the members injector's static setters. The constructor must run first because those
 * setters write to the new object. The shown code builds and injects a new instance on every get
 * call.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindMobileModel_Factory implements Factory<BindMobileModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindMobileModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindMobileModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each provider's get is called on every build, so whether the same Gson or Application object
    // comes back depends on that provider.
    BindMobileModel instance = new BindMobileModel(repositoryManagerProvider.get());
    BindMobileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindMobileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get runs.
   */
  public static BindMobileModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindMobileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null because no field injection
   * runs.
   */
  public static BindMobileModel newBindMobileModel(RepositoryManager repositoryManager) {
    return new BindMobileModel(repositoryManager);
  }
}
