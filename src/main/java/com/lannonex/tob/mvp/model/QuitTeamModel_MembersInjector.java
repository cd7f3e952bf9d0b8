/*
 * Sets the package-private mGson and mApplication fields of a QuitTeamModel that already exists.
 * create wraps the two providers, and injectMembers draws one value from each. It routes them
 * through the static setters, the same ones QuitTeamModel_Factory calls after running the
 * constructor.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitTeamModel_MembersInjector implements MembersInjector<QuitTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuitTeamModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuitTeamModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuitTeamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QuitTeamModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null Gson is stored as given.
   */
  public static void injectMGson(QuitTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuitTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
