/*
 * Creates PeizhenOrderListModel objects. provideInstance builds one around the RepositoryManager
 * from its provider, then sets Gson and Application through
 * PeizhenOrderListModel_MembersInjector's static methods. get passes the stored providers on, so
 * each call gives a new model with fresh provider results. newPeizhenOrderListModel skips field
 * assignment, so both fields stay null unless the caller sets them.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeizhenOrderListModel_Factory implements Factory<PeizhenOrderListModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeizhenOrderListModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PeizhenOrderListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PeizhenOrderListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The RepositoryManager is fetched first because the constructor needs it. The two field
    // values are fetched only once the object exists.
    PeizhenOrderListModel instance = new PeizhenOrderListModel(repositoryManagerProvider.get());
    PeizhenOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PeizhenOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PeizhenOrderListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps the providers; nothing is resolved until get.
    return new PeizhenOrderListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PeizhenOrderListModel newPeizhenOrderListModel(
      RepositoryManager repositoryManager) {
    return new PeizhenOrderListModel(repositoryManager);
  }
}
