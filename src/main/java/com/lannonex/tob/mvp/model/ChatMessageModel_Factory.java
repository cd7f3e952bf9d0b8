/*
 * Builds ChatMessageModel instances from providers of the repository manager, Gson and
 * Application. provideInstance constructs the model with the repository manager and then assigns
 * the two fields through the static setters of ChatMessageModel_MembersInjector; get() hands its
 * stored providers to it, so each call reads every provider and returns a new model. create wraps
 * providers in a new factory, and newChatMessageModel constructs a model without field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageModel_Factory implements Factory<ChatMessageModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatMessageModel_Factory(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatMessageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatMessageModel provideInstance(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor call stays first because both setters need the finished instance.
    ChatMessageModel instance = new ChatMessageModel(repositoryManagerProvider.get());
    ChatMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatMessageModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication at null.
   */
  public static ChatMessageModel newChatMessageModel(RepositoryManager repositoryManager) {
    return new ChatMessageModel(repositoryManager);
  }
}
