package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MyTeamModel that writes Gson and the Application into an existing
 * instance's package-private fields, using the providers it was created with.
 */
public final class MyTeamModel_MembersInjector implements MembersInjector<MyTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTeamModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTeamModel_MembersInjector(
      mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTeamModel instance) {
    // Each call fetches one value per provider and sets Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, which depends on its package access and on this class being in
   * the same package.
   */
  public static void injectMGson(MyTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
