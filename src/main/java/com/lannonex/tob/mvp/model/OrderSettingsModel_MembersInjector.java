/*
 * Assigns the Gson and Application fields of an OrderSettingsModel that is already built.
 * injectMembers reads both providers, and the static inject methods take values already resolved,
 * which is how the factory calls them.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettingsModel_MembersInjector implements MembersInjector<OrderSettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSettingsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSettingsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderSettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderSettingsModel instance) {
    // Gson is set before Application, and each provider's get() runs once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier value, and stores a null argument as is.
   */
  public static void injectMGson(OrderSettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OrderSettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
