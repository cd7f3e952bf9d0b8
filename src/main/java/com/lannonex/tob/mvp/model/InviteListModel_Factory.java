/*
 * Builds InviteListModel instances for Dagger. Every call to get reads all three Providers again,
 * so each call returns a new model unless a Provider caches. provideInstance first constructs the
 * model from the RepositoryManager, then sets Gson and Application through the members injector's
 * static setters. create and newInviteListModel are static wrappers around the two constructors.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteListModel_Factory implements Factory<InviteListModel> {
  /**
   * Read once for each model that get or provideInstance builds.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteListModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because field injection needs an existing object.
    InviteListModel instance = newInviteListModel(repositoryManagerProvider.get());
    // The fields are filled only after the constructor returns, so the model's constructor cannot
    // rely on mGson or mApplication.
    InviteListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteListModel newInviteListModel(RepositoryManager repositoryManager) {
    return new InviteListModel(repositoryManager);
  }
}
