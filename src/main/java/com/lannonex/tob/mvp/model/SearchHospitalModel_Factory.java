/*
 * Dagger Factory for SearchHospitalModel that builds in two stages. First comes constructor
 * injection of the RepositoryManager, then field injection of Gson and Application through
 * SearchHospitalModel_MembersInjector's static setters. get defers to provideInstance, so every
 * call constructs a new model and draws once from each of the three providers.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHospitalModel_Factory implements Factory<SearchHospitalModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchHospitalModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchHospitalModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchHospitalModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model is fully constructed before its fields are set. Anything the constructor or
    // BaseModel does therefore sees mGson and mApplication as null.
    SearchHospitalModel instance = new SearchHospitalModel(repositoryManagerProvider.get());
    SearchHospitalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchHospitalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchHospitalModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchHospitalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with field injection skipped, so both injected references stay null unless they
   * are set later.
   */
  public static SearchHospitalModel newSearchHospitalModel(RepositoryManager repositoryManager) {
    return new SearchHospitalModel(repositoryManager);
  }
}
