/*
 * Dagger factory for MyFeedbackModel. It holds providers for the repository manager, Gson and the
 * Application; it passes the first to the constructor and injects the other two into fields with
 * the members injector's static methods, in that order, before returning the model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedbackModel_Factory implements Factory<MyFeedbackModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFeedbackModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyFeedbackModel get() {
    // No instance is kept, so each get() creates a fresh model through provideInstance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyFeedbackModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because field injection needs an existing instance; until the next
    // two lines run, both fields are null.
    MyFeedbackModel instance = new MyFeedbackModel(repositoryManagerProvider.get());
    MyFeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyFeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyFeedbackModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyFeedbackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection entirely, so mGson and mApplication remain null on the returned
   * model.
   */
  public static MyFeedbackModel newMyFeedbackModel(RepositoryManager repositoryManager) {
    return new MyFeedbackModel(repositoryManager);
  }
}
