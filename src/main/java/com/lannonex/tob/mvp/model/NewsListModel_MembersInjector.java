/*
 * Writes Gson and Application into an existing NewsListModel. injectMembers pulls one value from
 * each provider and passes it to the static setters, which the factory also calls directly. The
 * setters assign without checks, so null is stored as null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListModel_MembersInjector implements MembersInjector<NewsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsListModel instance) {
    // Each provider is read once per injectMembers call, so one call gives one Gson and one
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
