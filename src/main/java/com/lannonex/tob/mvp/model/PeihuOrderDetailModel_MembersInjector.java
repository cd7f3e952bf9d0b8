/*
 * Assigns mGson and mApplication on a PeihuOrderDetailModel that already exists. injectMembers
 * reads each provider once and calls the two static setters, and PeihuOrderDetailModel_Factory
 * calls those setters directly with values it has resolved itself.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeihuOrderDetailModel_MembersInjector implements MembersInjector<PeihuOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PeihuOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PeihuOrderDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PeihuOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PeihuOrderDetailModel instance) {
    // Sets Gson and then Application; neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PeihuOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the previous reference with no null check.
   */
  public static void injectMApplication(
      PeihuOrderDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
