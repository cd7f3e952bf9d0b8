/*
 * Builds OfferingOrderModel objects for injection. get() sends the three providers to
 * provideInstance. provideInstance creates the model from a RepositoryManager, then assigns Gson
 * and Application through OfferingOrderModel_MembersInjector. A new model results from every
 * get(), and each provider is read once per model. newOfferingOrderModel covers construction only.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferingOrderModel_Factory implements Factory<OfferingOrderModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferingOrderModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OfferingOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OfferingOrderModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be written, hence constructor first.
    OfferingOrderModel instance = new OfferingOrderModel(repositoryManagerProvider.get());
    OfferingOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OfferingOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OfferingOrderModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferingOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson or Application set; both stay null.
   */
  public static OfferingOrderModel newOfferingOrderModel(RepositoryManager repositoryManager) {
    return new OfferingOrderModel(repositoryManager);
  }
}
