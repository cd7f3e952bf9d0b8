/*
 * Supplies VolunteerApproveModel instances through Dagger's Factory interface. The three providers
 * are stored at construction. get() forwards them to provideInstance, which performs constructor
 * injection with the repository manager and then field injection of Gson and Application via the
 * members injector's static methods. No instance is cached here, so each get() constructs a new
 * model. create is the static way to build the factory.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolunteerApproveModel_Factory implements Factory<VolunteerApproveModel> {
  /**
   * Provides the RepositoryManager for the model constructor; queried once for every model built.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VolunteerApproveModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VolunteerApproveModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VolunteerApproveModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing before calling the setters is required, because the field assignments below
    // need a live instance.
    VolunteerApproveModel instance =
        new VolunteerApproveModel(repositoryManagerProvider.get());
    VolunteerApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VolunteerApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VolunteerApproveModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VolunteerApproveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from a RepositoryManager alone; its Gson and Application fields stay null
   * unless injected afterwards.
   */
  public static VolunteerApproveModel newVolunteerApproveModel(
      RepositoryManager repositoryManager) {
    return new VolunteerApproveModel(repositoryManager);
  }
}
