/*
 * Builds a CompanyApplyModel for Dagger in two steps: the RepositoryManager goes through the
 * constructor, then Gson and Application are set through the static setters of
 * CompanyApplyModel_MembersInjector. get delegates to the static provideInstance, and create wraps
 * the three providers in a factory. Nothing is cached here, so each get call yields a new model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompanyApplyModel_Factory implements Factory<CompanyApplyModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyApplyModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyApplyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CompanyApplyModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the setters run, so construction comes first. Each provider's
    // get is called once per model built.
    CompanyApplyModel instance =
        newCompanyApplyModel(repositoryManagerProvider.get());
    CompanyApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyApplyModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // This constructor call is kept separate so the model can be built without its Gson and
  // Application fields being set.
  public static CompanyApplyModel newCompanyApplyModel(RepositoryManager repositoryManager) {
    return new CompanyApplyModel(repositoryManager);
  }
}
