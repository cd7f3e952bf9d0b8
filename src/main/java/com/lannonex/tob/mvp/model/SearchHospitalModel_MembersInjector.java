/*
 * Fills the mGson and mApplication fields of an existing SearchHospitalModel. The injector holds
 * one provider per field, and injectMembers draws once from each. The values go through the static
 * setters, which SearchHospitalModel_Factory also calls right after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHospitalModel_MembersInjector implements MembersInjector<SearchHospitalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchHospitalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchHospitalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchHospitalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchHospitalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value with no checks, and a later call replaces an earlier one.
   */
  public static void injectMGson(SearchHospitalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchHospitalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
