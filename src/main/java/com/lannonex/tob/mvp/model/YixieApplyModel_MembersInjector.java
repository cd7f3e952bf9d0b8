/*
 * Sets the Gson and Application fields on an already constructed YixieApplyModel. injectMembers
 * reads each stored provider once and passes the value to the matching static setter. The factory
 * calls those setters directly, so field injection follows the same order on both paths.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YixieApplyModel_MembersInjector implements MembersInjector<YixieApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YixieApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<YixieApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new YixieApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(YixieApplyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(YixieApplyModel instance, Gson mGson) {
    // Assigns the package-visible field directly, which ties this injector to the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(YixieApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
