/*
 * Creates SettingsModel objects for Dagger from three providers held in final fields. get()
 * forwards to the static provideInstance, which builds the model from the repository manager and
 * then assigns mGson and mApplication through SettingsModel_MembersInjector's static setters.
 * create is the static entry point that wraps the providers, and newSettingsModel returns a model
 * whose two fields are still null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModel_Factory implements Factory<SettingsModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingsModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingsModel get() {
    // No caching here: every get() builds a new SettingsModel and calls get() once on each
    // provider.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingsModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes the repository manager; the two fields can only be set once this
    // instance exists.
    SettingsModel instance = new SettingsModel(repositoryManagerProvider.get());
    SettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingsModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SettingsModel newSettingsModel(RepositoryManager repositoryManager) {
    return new SettingsModel(repositoryManager);
  }
}
