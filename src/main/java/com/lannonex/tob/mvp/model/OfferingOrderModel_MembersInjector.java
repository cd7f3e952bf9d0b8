/*
 * Assigns Gson and Application to an already built OfferingOrderModel. injectMembers reads each
 * provider once and calls the matching static setter, and the factory calls those setters as well.
 * No null checks are made, so a null value is stored as null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferingOrderModel_MembersInjector implements MembersInjector<OfferingOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferingOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OfferingOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferingOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OfferingOrderModel instance) {
    // Neither setter depends on the other field, so running them in the opposite order gives the
    // same object state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OfferingOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OfferingOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
