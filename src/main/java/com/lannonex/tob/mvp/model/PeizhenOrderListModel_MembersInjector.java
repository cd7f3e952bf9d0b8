/*
 * Sets mGson and mApplication on a PeizhenOrderListModel that already exists. The constructor and
 * create store two providers. injectMembers takes a value from each and passes it to the static
 * setters, which PeizhenOrderListModel_Factory also calls on its own after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeizhenOrderListModel_MembersInjector implements MembersInjector<PeizhenOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeizhenOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PeizhenOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PeizhenOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PeizhenOrderListModel instance) {
    // Gson is set before Application. Each line calls its provider separately, so each injection
    // gets its own lookups.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PeizhenOrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PeizhenOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
