/*
 * Sets the Gson and Application fields of an existing OfferPriceModel. injectMembers fetches one
 * value from each provider and routes it through the static setters, the same setters the factory
 * uses. Values are stored as given, including null.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferPriceModel_MembersInjector implements MembersInjector<OfferPriceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OfferPriceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OfferPriceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OfferPriceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OfferPriceModel instance) {
    // The two assignments are independent of each other, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OfferPriceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OfferPriceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
