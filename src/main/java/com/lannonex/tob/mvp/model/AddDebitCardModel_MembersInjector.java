/*
 * Fills the Gson and Application fields of an AddDebitCardModel that already exists. injectMembers
 * reads each provider once per call and passes the values to the two static setters, which
 * AddDebitCardModel_Factory also calls directly. The setters assign package-private fields, so
 * this class must stay in the model's package.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDebitCardModel_MembersInjector implements MembersInjector<AddDebitCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDebitCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddDebitCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDebitCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddDebitCardModel instance) {
    // Calling this again on the same model overwrites both fields with whatever the providers
    // return next.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddDebitCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddDebitCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
