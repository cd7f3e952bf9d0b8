/*
 * Dagger Factory for SelectDebitCardListModel. The RepositoryManager goes to the constructor, and
 * Gson and Application are then written into fields through
 * SelectDebitCardListModel_MembersInjector's static setters. get delegates to the static
 * provideInstance, so each call creates a new model and draws once from every provider. create
 * holds the three providers.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDebitCardListModel_Factory implements Factory<SelectDebitCardListModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDebitCardListModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectDebitCardListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectDebitCardListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection runs only after the constructor returns. Neither this constructor nor
    // BaseModel's can depend on mGson or mApplication, which are still null at that point.
    SelectDebitCardListModel instance = new SelectDebitCardListModel(repositoryManagerProvider.get());
    SelectDebitCardListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectDebitCardListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectDebitCardListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectDebitCardListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so its Gson and Application references remain
   * null.
   */
  public static SelectDebitCardListModel newSelectDebitCardListModel(
      RepositoryManager repositoryManager) {
    return new SelectDebitCardListModel(repositoryManager);
  }
}
