/*
 * Writes mGson and mApplication into an existing SettingsModel, taking values from a Gson provider
 * and an Application provider, as Dagger's MembersInjector. SettingsModel_Factory reuses the
 * static setters directly, so field injection works the same with or without an injector object.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsModel_MembersInjector implements MembersInjector<SettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingsModel instance) {
    // Every call asks both providers again and replaces the current field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
