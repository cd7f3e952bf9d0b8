/*
 * Produces AddWorkLogModel instances: get() calls provideInstance, which constructs the model with
 * the repository manager and then sets mGson and mApplication through the static setters of
 * AddWorkLogModel_MembersInjector. Each get() reads all three providers again and returns a new
 * model. create just stores the providers in a new factory, and newAddWorkLogModel builds a model
 * with no field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWorkLogModel_Factory implements Factory<AddWorkLogModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWorkLogModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddWorkLogModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddWorkLogModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first since the setters below need the instance; each provider's get() is
    // called exactly once here.
    AddWorkLogModel instance = new AddWorkLogModel(repositoryManagerProvider.get());
    AddWorkLogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddWorkLogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddWorkLogModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWorkLogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both fields of the returned model remain null because no setter runs.
   */
  public static AddWorkLogModel newAddWorkLogModel(RepositoryManager repositoryManager) {
    return new AddWorkLogModel(repositoryManager);
  }
}
