/*
 * Builds PeizhenOrderDetailModel objects in two steps. First it constructs the model with a
 * RepositoryManager, then it assigns Gson and Application through the members injector's static
 * setters. get passes the three stored providers to provideInstance, which reads each provider
 * once per call, so every get returns a new model. newPeizhenOrderDetailModel only constructs, so
 * both fields stay null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeizhenOrderDetailModel_Factory implements Factory<PeizhenOrderDetailModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeizhenOrderDetailModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PeizhenOrderDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PeizhenOrderDetailModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field assignment needs an existing instance, so it must follow construction. Until the next
    // two lines run, mGson and mApplication are null.
    PeizhenOrderDetailModel instance = new PeizhenOrderDetailModel(repositoryManagerProvider.get());
    PeizhenOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PeizhenOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PeizhenOrderDetailModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none is called until get.
    return new PeizhenOrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PeizhenOrderDetailModel newPeizhenOrderDetailModel(
      RepositoryManager repositoryManager) {
    return new PeizhenOrderDetailModel(repositoryManager);
  }
}
