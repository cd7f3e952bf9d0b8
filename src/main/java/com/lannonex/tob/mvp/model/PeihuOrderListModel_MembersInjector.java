/*
 * Fills the Gson and Application fields of a PeihuOrderListModel that has already been built. The
 * constructor and create keep two providers. injectMembers takes one value from each and passes it
 * to the static setters, which other code can also call directly on an instance it created.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeihuOrderListModel_MembersInjector implements MembersInjector<PeihuOrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeihuOrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PeihuOrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PeihuOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PeihuOrderListModel instance) {
    // Each get() asks its provider again, so an unscoped binding gives a new object on each
    // injection. Gson is assigned first, but neither setter relies on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PeihuOrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PeihuOrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
