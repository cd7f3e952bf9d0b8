/*
 * Sets the Gson and Application fields on an existing AddWorkLogModel. injectMembers pulls one
 * value from each provider and passes it to the matching static setter; AddWorkLogModel_Factory
 * calls the same setters right after construction. The fields are package-private, so the setters
 * only compile from this package.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkLogModel_MembersInjector implements MembersInjector<AddWorkLogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWorkLogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddWorkLogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddWorkLogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddWorkLogModel instance) {
    // Each call reads the providers afresh, so a repeat injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddWorkLogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddWorkLogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
