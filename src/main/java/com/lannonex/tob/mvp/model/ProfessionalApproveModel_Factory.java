/*
 * Builds ProfessionalApproveModel objects. provideInstance constructs the model around the
 * RepositoryManager from its provider. It then sets Gson and Application through
 * VolunteerApproveModel's injector, and again through ProfessionalApproveModel's own injector,
 * because the subclass fields hide the same-named fields above them. get forwards the stored
 * providers to provideInstance, so every call makes a new model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfessionalApproveModel_Factory implements Factory<ProfessionalApproveModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfessionalApproveModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProfessionalApproveModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProfessionalApproveModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ProfessionalApproveModel instance = new ProfessionalApproveModel(repositoryManagerProvider.get());
    // Each line asks its provider again, so one instance triggers two Gson and two Application
    // lookups. With an unscoped Gson binding, the two levels may hold different Gson objects.
    VolunteerApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VolunteerApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProfessionalApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProfessionalApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProfessionalApproveModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfessionalApproveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProfessionalApproveModel newProfessionalApproveModel(
      RepositoryManager repositoryManager) {
    // Constructs without injection, so the Gson and Application fields at both levels stay null.
    return new ProfessionalApproveModel(repositoryManager);
  }
}
