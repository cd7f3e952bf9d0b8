/*
 * Writes Gson and Application into a SelectDebitCardListModel that has already been constructed.
 * create keeps a provider for each field. injectMembers draws one value per provider and passes it
 * to the static setters, which SelectDebitCardListModel_Factory calls directly after construction
 * as well.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDebitCardListModel_MembersInjector implements MembersInjector<SelectDebitCardListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDebitCardListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectDebitCardListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectDebitCardListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and each call pulls new values from both providers.
   */
  @Override
  public void injectMembers(SelectDebitCardListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectDebitCardListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectDebitCardListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
