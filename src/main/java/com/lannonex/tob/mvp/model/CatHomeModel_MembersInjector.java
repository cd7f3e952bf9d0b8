/*
 * Sets the Gson and Application fields on an existing CatHomeModel. injectMembers reads one value
 * from each provider and passes it to the matching static setter, and CatHomeModel_Factory calls
 * those setters directly after construction. Because the fields are package-private, the setters
 * work only from this package.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatHomeModel_MembersInjector implements MembersInjector<CatHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CatHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CatHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CatHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CatHomeModel instance) {
    // A second call replaces both fields with what the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CatHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CatHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
