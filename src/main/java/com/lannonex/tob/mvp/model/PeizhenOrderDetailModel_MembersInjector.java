/*
 * Assigns the Gson and Application fields of a PeizhenOrderDetailModel that has already been
 * constructed. injectMembers takes one value from each stored provider and passes it to the static
 * setters. The model's factory also calls these setters directly right after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeizhenOrderDetailModel_MembersInjector implements MembersInjector<PeizhenOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeizhenOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PeizhenOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PeizhenOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PeizhenOrderDetailModel instance) {
    // A null from either provider is stored as is, because each setter is a plain assignment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PeizhenOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PeizhenOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
