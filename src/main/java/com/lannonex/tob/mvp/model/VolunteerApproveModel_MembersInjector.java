/*
 * Fills the Gson and Application fields of an existing VolunteerApproveModel. injectMembers takes
 * one value from each stored provider and forwards it to the static setters. The factory reuses
 * those setters with its own providers, so both routes write the same fields in the same order.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerApproveModel_MembersInjector implements MembersInjector<VolunteerApproveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VolunteerApproveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VolunteerApproveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VolunteerApproveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VolunteerApproveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VolunteerApproveModel instance, Gson mGson) {
    // Plain field write into the model's package-visible member; moving either class to another
    // package would break this.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VolunteerApproveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
