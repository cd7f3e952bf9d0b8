/*
 * Sets the Gson and Application fields of a PublishTaskModel that has already been constructed,
 * following Dagger's MembersInjector contract. The injector keeps the two javax.inject providers.
 * injectMembers takes one value from each provider and passes it to the static injectMGson and
 * injectMApplication setters. A factory can also call those setters directly, right after running
 * a constructor.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTaskModel_MembersInjector implements MembersInjector<PublishTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per instance. Gson is set first, then Application.
   */
  @Override
  public void injectMembers(PublishTaskModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublishTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublishTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
