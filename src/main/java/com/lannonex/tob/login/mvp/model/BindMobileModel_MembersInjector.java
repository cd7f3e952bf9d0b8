/*
 * Assigns BindMobileModel's package-private Gson and Application fields from their providers.
 * injectMembers resolves both providers on each call and passes the values to the static setters.
 * The factory also calls these setters directly after the constructor.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobileModel_MembersInjector implements MembersInjector<BindMobileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindMobileModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindMobileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindMobileModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(BindMobileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindMobileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
