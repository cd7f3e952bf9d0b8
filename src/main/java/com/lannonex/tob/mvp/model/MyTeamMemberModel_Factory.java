/*
 * Dagger factory for MyTeamMemberModel. It stores providers for the repository manager, Gson and
 * the Application, builds the model with the first, and injects the other two through the members
 * injector's static setters. Each call yields a model ready for its single team-member request.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamMemberModel_Factory implements Factory<MyTeamMemberModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamMemberModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTeamMemberModel get() {
    // This delegates every call to provideInstance, so no instance is cached and each get()
    // creates a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyTeamMemberModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Injection follows construction, so neither field is available to the constructor.
    MyTeamMemberModel instance = new MyTeamMemberModel(repositoryManagerProvider.get());
    MyTeamMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTeamMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTeamMemberModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTeamMemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This returns a model with no field injection, so mGson and mApplication are null until set
   * elsewhere.
   */
  public static MyTeamMemberModel newMyTeamMemberModel(RepositoryManager repositoryManager) {
    return new MyTeamMemberModel(repositoryManager);
  }
}
