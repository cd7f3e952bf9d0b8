/*
 * Fills the Gson and Application fields of an existing OrderBroadcastDialogModel. injectMembers
 * obtains one value per provider and delegates to the static setters, which the factory also
 * calls. Each setter assigns directly, so null input gives a null field.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBroadcastDialogModel_MembersInjector implements MembersInjector<OrderBroadcastDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderBroadcastDialogModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderBroadcastDialogModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderBroadcastDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderBroadcastDialogModel instance) {
    // A fresh provider read happens on every injectMembers call, so injecting twice can replace
    // the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderBroadcastDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderBroadcastDialogModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
