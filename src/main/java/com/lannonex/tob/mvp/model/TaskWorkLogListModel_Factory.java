/*
 * Creates TaskWorkLogListModel objects for Dagger from three providers held in final fields. get()
 * delegates to the static provideInstance, which constructs the model with the repository manager
 * and then sets mGson and mApplication through TaskWorkLogListModel_MembersInjector's static
 * setters. create builds a factory from the providers, and newTaskWorkLogListModel returns a model
 * that skips field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskWorkLogListModel_Factory implements Factory<TaskWorkLogListModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskWorkLogListModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskWorkLogListModel get() {
    // Not cached: each call makes a new model and calls get() once on each provider.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskWorkLogListModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, because the setters on the next lines need an instance to write into.
    TaskWorkLogListModel instance = new TaskWorkLogListModel(repositoryManagerProvider.get());
    TaskWorkLogListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskWorkLogListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskWorkLogListModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskWorkLogListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain null.
   */
  public static TaskWorkLogListModel newTaskWorkLogListModel(RepositoryManager repositoryManager) {
    return new TaskWorkLogListModel(repositoryManager);
  }
}
