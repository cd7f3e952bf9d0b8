/*
 * Dagger factory that builds a MyBalanceModel from three providers. The repository manager goes to
 * the constructor, and then Gson and the Application are written into the model's fields through
 * the members injector's static setters. Because the factory stores only providers, it decides
 * nothing about scope on its own.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBalanceModel_Factory implements Factory<MyBalanceModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBalanceModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBalanceModel get() {
    // This delegates to provideInstance on every call, so each get() builds a new model and asks
    // each provider once; nothing is cached here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyBalanceModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two field writes, so both fields are still null while this
    // constructor and the base constructor execute.
    MyBalanceModel instance = new MyBalanceModel(repositoryManagerProvider.get());
    MyBalanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBalanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBalanceModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBalanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so mGson and mApplication stay null until
   * something sets them.
   */
  public static MyBalanceModel newMyBalanceModel(RepositoryManager repositoryManager) {
    return new MyBalanceModel(repositoryManager);
  }
}
