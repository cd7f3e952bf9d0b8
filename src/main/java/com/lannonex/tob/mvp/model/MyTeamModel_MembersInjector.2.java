package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mGson and mApplication on a MyTeamModel that already exists. Both fields are assigned
 * directly, so this class must stay in the same package as the model.
 */
public final class MyTeamModel_MembersInjector implements MembersInjector<MyTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTeamModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTeamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTeamModel instance) {
    // Gson is set before Application. Neither setter checks for null, so a null from a provider is
    // stored as it is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
