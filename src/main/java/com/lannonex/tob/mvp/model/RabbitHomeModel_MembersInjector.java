/*
 * Assigns Gson and Application to an already built RabbitHomeModel. create stores one provider per
 * field. injectMembers draws a value from each provider and hands it to the static setters, which
 * RabbitHomeModel_Factory also calls directly after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RabbitHomeModel_MembersInjector implements MembersInjector<RabbitHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RabbitHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RabbitHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RabbitHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call draws fresh values from both providers and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(RabbitHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RabbitHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RabbitHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
