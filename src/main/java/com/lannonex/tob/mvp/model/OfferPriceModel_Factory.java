/*
 * Produces OfferPriceModel objects. get() forwards the stored providers to provideInstance.
 * provideInstance constructs the model with a RepositoryManager, then fills Gson and Application
 * through OfferPriceModel_MembersInjector. Each get() returns a new model. newOfferPriceModel
 * builds one without the field step.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPriceModel_Factory implements Factory<OfferPriceModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferPriceModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OfferPriceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OfferPriceModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes the field setters, which operate on the finished instance.
    OfferPriceModel instance = new OfferPriceModel(repositoryManagerProvider.get());
    OfferPriceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OfferPriceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OfferPriceModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferPriceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields are not injected on this path, so mGson and mApplication remain null.
   */
  public static OfferPriceModel newOfferPriceModel(RepositoryManager repositoryManager) {
    return new OfferPriceModel(repositoryManager);
  }
}
