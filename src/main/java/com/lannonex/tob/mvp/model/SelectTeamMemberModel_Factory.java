/*
 * Dagger Factory for SelectTeamMemberModel. It builds the model with the RepositoryManager and
 * then fills two sets of fields: the ones MyTeamMemberModel_MembersInjector sets and the ones
 * declared by SelectTeamMemberModel itself. get delegates to provideInstance, so each call
 * constructs a new model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTeamMemberModel_Factory implements Factory<SelectTeamMemberModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTeamMemberModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectTeamMemberModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectTeamMemberModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, so neither the superclass constructor nor the subclass constructor
    // can rely on any injected field.
    SelectTeamMemberModel instance = new SelectTeamMemberModel(repositoryManagerProvider.get());
    // The superclass's fields are injected first, then this class's own fields.
    MyTeamMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTeamMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each provider's get runs twice per model, once for each set of fields. An unscoped provider
    // may therefore hand different Gson or Application objects to the superclass fields and the
    // subclass fields.
    SelectTeamMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectTeamMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectTeamMemberModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTeamMemberModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field injections, leaving all of the model's Gson and Application references null.
   */
  public static SelectTeamMemberModel newSelectTeamMemberModel(
      RepositoryManager repositoryManager) {
    return new SelectTeamMemberModel(repositoryManager);
  }
}
