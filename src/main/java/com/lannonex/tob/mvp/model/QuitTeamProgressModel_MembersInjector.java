/*
 * Writes Gson and Application into an existing QuitTeamProgressModel. The injector holds one
 * provider for each field. injectMembers takes one value per provider and passes it to the static
 * setters. QuitTeamProgressModel_Factory calls the same setters directly once the constructor has
 * run, so both paths leave the fields in the same state.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitTeamProgressModel_MembersInjector implements MembersInjector<QuitTeamProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuitTeamProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuitTeamProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuitTeamProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. If the Application provider throws, the Gson field has already
   * been assigned and the Application field stays unset.
   */
  @Override
  public void injectMembers(QuitTeamProgressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QuitTeamProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuitTeamProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
