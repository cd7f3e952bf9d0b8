/*
 * Completes an OrgApproveModel by setting its package-visible mGson and mApplication fields.
 * injectMembers resolves both providers, and the static inject methods accept values already
 * resolved, which is how OrgApproveModel_Factory uses them.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgApproveModel_MembersInjector implements MembersInjector<OrgApproveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrgApproveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrgApproveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrgApproveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrgApproveModel instance) {
    // Resolves the Gson provider before the Application provider, and calls each provider's get()
    // once per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrgApproveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites whatever mApplication held, so injecting an instance twice leaves the second value.
   */
  public static void injectMApplication(
      OrgApproveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
