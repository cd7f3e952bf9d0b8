/*
 * Sets the Gson and Application fields on an existing OrgInfoModel, the two values it does not
 * receive through its constructor. injectMembers pulls both from its providers, and the static
 * injectMGson and injectMApplication let OrgInfoModel_Factory assign values it already holds.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgInfoModel_MembersInjector implements MembersInjector<OrgInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrgInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrgInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrgInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrgInfoModel instance) {
    // Sets Gson and then Application, calling get() once per provider on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so a null Gson is stored as given.
   */
  public static void injectMGson(OrgInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      OrgInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
