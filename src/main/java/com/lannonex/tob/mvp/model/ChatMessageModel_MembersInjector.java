/*
 * Fills mGson and mApplication of an existing ChatMessageModel. injectMembers takes one value from
 * each provider and passes it to the matching static setter; ChatMessageModel_Factory calls the
 * same setters right after it constructs a model. The fields are package-private, so these setters
 * depend on sharing the model's package.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageModel_MembersInjector implements MembersInjector<ChatMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatMessageModel instance) {
    // Injecting again overwrites both fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChatMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
