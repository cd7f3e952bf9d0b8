/*
 * Dagger factory for MyTeamModel. It keeps three providers, hands the repository manager to the
 * constructor, and then injects Gson and the Application with the members injector's static
 * setters before returning the model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamModel_Factory implements Factory<MyTeamModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTeamModel get() {
    // Every call goes through provideInstance, so each get() produces a separate model and calls
    // each provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyTeamModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field writes, so both fields are null while it executes.
    MyTeamModel instance = new MyTeamModel(repositoryManagerProvider.get());
    MyTeamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTeamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTeamModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTeamModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs without field injection, so the returned model's Gson and Application fields
   * stay null.
   */
  public static MyTeamModel newMyTeamModel(RepositoryManager repositoryManager) {
    return new MyTeamModel(repositoryManager);
  }
}
