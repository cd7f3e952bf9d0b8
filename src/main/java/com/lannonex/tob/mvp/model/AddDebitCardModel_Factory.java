/*
 * Builds AddDebitCardModel instances from three providers: the repository manager goes to the
 * constructor, and Gson and Application are then set on the fields through the static setters of
 * AddDebitCardModel_MembersInjector. get() delegates to provideInstance, so each call reads all
 * three providers and constructs a new model. create only wraps the providers, while
 * newAddDebitCardModel constructs a model without any field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDebitCardModel_Factory implements Factory<AddDebitCardModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDebitCardModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddDebitCardModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddDebitCardModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing instance; the two
    // injections that follow can run in either order.
    AddDebitCardModel instance =
        new AddDebitCardModel(repositoryManagerProvider.get());
    AddDebitCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDebitCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddDebitCardModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddDebitCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null, since neither setter is called.
   */
  public static AddDebitCardModel newAddDebitCardModel(RepositoryManager repositoryManager) {
    return new AddDebitCardModel(repositoryManager);
  }
}
