/*
 * Creates PersonalApplyModel objects. provideInstance builds the model around a RepositoryManager,
 * then assigns Gson and Application twice. The first pass goes through CompanyApplyModel's
 * injector, for the fields at that level. The second goes through PersonalApplyModel's own
 * injector, for the fields this class declares. Each provider is asked once per assignment, so one
 * get makes two Gson requests and two Application requests.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalApplyModel_Factory implements Factory<PersonalApplyModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalApplyModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalApplyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonalApplyModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    PersonalApplyModel instance = new PersonalApplyModel(repositoryManagerProvider.get());
    // The fields PersonalApplyModel declares with these names are not set here; they stay null
    // until the next two lines. With an unscoped Gson binding, the two levels can end up holding
    // different Gson objects.
    CompanyApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalApplyModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonalApplyModel newPersonalApplyModel(RepositoryManager repositoryManager) {
    // Only construction happens here; no field at either level is assigned.
    return new PersonalApplyModel(repositoryManager);
  }
}
