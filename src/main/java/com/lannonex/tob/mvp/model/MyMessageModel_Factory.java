/*
 * Dagger factory for MyMessageModel built from three providers. It constructs the model with the
 * repository manager, then injects Gson and the Application through the members injector's static
 * setters. The repository manager must come from the constructor because every request method of
 * the model reads it.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessageModel_Factory implements Factory<MyMessageModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyMessageModel get() {
    // This always routes through provideInstance, so a new model is built on each call and no
    // instance is shared.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyMessageModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are written only after the constructor returns, so they are null during
    // construction.
    MyMessageModel instance = new MyMessageModel(repositoryManagerProvider.get());
    MyMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyMessageModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This construction path performs no field injection, leaving both injected fields null.
   */
  public static MyMessageModel newMyMessageModel(RepositoryManager repositoryManager) {
    return new MyMessageModel(repositoryManager);
  }
}
