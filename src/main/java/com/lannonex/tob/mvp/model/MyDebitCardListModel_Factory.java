/*
 * Dagger factory for MyDebitCardListModel that keeps three providers. On each request it
 * constructs the model with the repository manager and then writes Gson and the Application into
 * the fields through the members injector's static setters, so the model can run its network calls
 * only once the repository manager is supplied.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDebitCardListModel_Factory implements Factory<MyDebitCardListModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDebitCardListModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyDebitCardListModel get() {
    // Every call goes through provideInstance, so repeated get() calls return distinct models and
    // hit each provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyDebitCardListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection can happen only after construction, so the constructor must not rely on
    // mGson or mApplication.
    MyDebitCardListModel instance = new MyDebitCardListModel(repositoryManagerProvider.get());
    MyDebitCardListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyDebitCardListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyDebitCardListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyDebitCardListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is a plain construction path with no field injection, so callers using it get a model
   * whose Gson and Application fields are null.
   */
  public static MyDebitCardListModel newMyDebitCardListModel(RepositoryManager repositoryManager) {
    return new MyDebitCardListModel(repositoryManager);
  }
}
