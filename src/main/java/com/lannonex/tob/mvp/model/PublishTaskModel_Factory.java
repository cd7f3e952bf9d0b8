/*
 * Creates PublishTaskModel objects. provideInstance calls the constructor with the
 * RepositoryManager from its provider, then sets Gson and Application using
 * PublishTaskModel_MembersInjector's static setters. get hands the three stored providers to
 * provideInstance, so each call returns a new model. newPublishTaskModel only constructs and
 * leaves both fields null; the model's requests use only the RepositoryManager.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTaskModel_Factory implements Factory<PublishTaskModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishTaskModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishTaskModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishTaskModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PublishTaskModel instance = new PublishTaskModel(repositoryManagerProvider.get());
    // Injection must come after construction because the setters need the instance.
    PublishTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublishTaskModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; nothing is resolved until get.
    return new PublishTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishTaskModel newPublishTaskModel(RepositoryManager repositoryManager) {
    return new PublishTaskModel(repositoryManager);
  }
}
