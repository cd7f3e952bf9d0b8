/*
 * Sets ChangePasswordModel's package-private Gson and Application fields. injectMembers resolves
 * both providers each time it runs and hands the values to the static setters. The factory calls
 * those setters directly after the constructor.
 */
package com.lannonex.tob.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordModel_MembersInjector implements MembersInjector<ChangePasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(ChangePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
