/*
 * Supplies InviteFriendModel instances to Dagger. provideInstance constructs the model with a
 * RepositoryManager, then sets Gson and Application through InviteFriendModel_MembersInjector's
 * static setters. get forwards the three stored providers, and create wraps them in a new factory.
 * Nothing is cached, so each get produces a separate model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteFriendModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first because the setters write into the instance. Each provider's
    // get runs once per model built.
    InviteFriendModel instance = newInviteFriendModel(repositoryManagerProvider.get());
    InviteFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, keeping the same provider order: repository manager,
  // Gson, Application.
  public static InviteFriendModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor call only; the injected fields stay null here until set.
  public static InviteFriendModel newInviteFriendModel(RepositoryManager repositoryManager) {
    return new InviteFriendModel(repositoryManager);
  }
}
