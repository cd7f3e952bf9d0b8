/*
 * Builds GeneralApproveModel instances for Dagger. The RepositoryManager goes to the constructor,
 * then Gson and Application are set twice: first through VolunteerApproveModel_MembersInjector,
 * then through this class's own injector. get forwards the stored providers to provideInstance,
 * and create wraps them. No instance is cached, so each get constructs a new model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GeneralApproveModel_Factory implements Factory<GeneralApproveModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralApproveModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GeneralApproveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GeneralApproveModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    GeneralApproveModel instance = newGeneralApproveModel(repositoryManagerProvider.get());
    // The superclass setters run before the subclass ones. Each get call on a provider is
    // separate, so an unscoped provider may hand a different Gson or Application to each level.
    VolunteerApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VolunteerApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeneralApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GeneralApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GeneralApproveModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeneralApproveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only constructs the model; none of the four field assignments happen here.
  public static GeneralApproveModel newGeneralApproveModel(RepositoryManager repositoryManager) {
    return new GeneralApproveModel(repositoryManager);
  }
}
