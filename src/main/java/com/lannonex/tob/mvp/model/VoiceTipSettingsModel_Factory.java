/*
 * Builds VoiceTipSettingsModel objects for dependency injection through Dagger's Factory
 * interface. The constructor keeps three providers. Each get() call hands them to provideInstance,
 * which creates a new model around the repository manager and then fills its Gson and Application
 * fields through the members injector's static setters. This class keeps no cache, so every get()
 * queries all three providers again and returns a fresh model. The static create method wraps a
 * set of providers.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceTipSettingsModel_Factory implements Factory<VoiceTipSettingsModel> {
  /**
   * Source of the RepositoryManager handed to the model constructor, read once per provideInstance
   * call.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoiceTipSettingsModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoiceTipSettingsModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VoiceTipSettingsModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first so an instance exists before field assignment; the two setter
    // calls below depend on that order.
    VoiceTipSettingsModel instance = new VoiceTipSettingsModel(repositoryManagerProvider.get());
    VoiceTipSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoiceTipSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoiceTipSettingsModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoiceTipSettingsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a ready RepositoryManager only, leaving mGson and mApplication at their
   * default null until something injects them.
   */
  public static VoiceTipSettingsModel newVoiceTipSettingsModel(
      RepositoryManager repositoryManager) {
    return new VoiceTipSettingsModel(repositoryManager);
  }
}
