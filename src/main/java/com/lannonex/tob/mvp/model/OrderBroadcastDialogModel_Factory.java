/*
 * Supplies OrderBroadcastDialogModel objects. get() passes the stored providers to
 * provideInstance. provideInstance constructs the model with a RepositoryManager, then injects
 * Gson and Application through OrderBroadcastDialogModel_MembersInjector. Each get() produces a
 * distinct model, reading each provider once. create returns a factory from providers, and
 * newOrderBroadcastDialogModel builds a model with its constructor dependency only.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderBroadcastDialogModel_Factory implements Factory<OrderBroadcastDialogModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderBroadcastDialogModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderBroadcastDialogModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderBroadcastDialogModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs the constructed object, so the constructor call must come first.
    OrderBroadcastDialogModel instance = new OrderBroadcastDialogModel(repositoryManagerProvider.get());
    OrderBroadcastDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderBroadcastDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderBroadcastDialogModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderBroadcastDialogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the field setters, leaving mGson and mApplication null on the result.
   */
  public static OrderBroadcastDialogModel newOrderBroadcastDialogModel(RepositoryManager repositoryManager) {
    return new OrderBroadcastDialogModel(repositoryManager);
  }
}
