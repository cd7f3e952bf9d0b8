/*
 * Supplies CreateTeamModel instances to Dagger. provideInstance constructs the model with the
 * RepositoryManager, then sets Gson and Application through CreateTeamModel_MembersInjector's
 * static setters. get forwards the stored providers to provideInstance, and create is the static
 * entry that wraps them. Nothing is cached, so every get builds a separate model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreateTeamModel_Factory implements Factory<CreateTeamModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateTeamModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateTeamModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreateTeamModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field setting because the setters need the instance. Each provider
    // is asked for one value per model.
    CreateTeamModel instance = newCreateTeamModel(repositoryManagerProvider.get());
    CreateTeamModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateTeamModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateTeamModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateTeamModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Plain constructor call that leaves Gson and Application null until a setter or injector fills
  // them.
  public static CreateTeamModel newCreateTeamModel(RepositoryManager repositoryManager) {
    return new CreateTeamModel(repositoryManager);
  }
}
