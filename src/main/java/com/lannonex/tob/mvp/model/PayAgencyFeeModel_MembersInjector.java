/*
 * Fills the mGson and mApplication fields of a PayAgencyFeeModel after it is built. injectMembers
 * asks each provider once and passes the results to the static setters, which
 * PayAgencyFeeModel_Factory also calls directly with values it has already resolved.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAgencyFeeModel_MembersInjector implements MembersInjector<PayAgencyFeeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayAgencyFeeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayAgencyFeeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayAgencyFeeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayAgencyFeeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment with no check, so the last value injected wins and null is accepted.
   */
  public static void injectMGson(PayAgencyFeeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PayAgencyFeeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
