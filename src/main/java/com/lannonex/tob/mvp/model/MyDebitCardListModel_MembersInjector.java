/*
 * Dagger members injector for MyDebitCardListModel that writes Gson and the Application into an
 * existing instance's package-private fields. The values come from the two providers it was built
 * with, and the static setters are also called directly by the matching factory.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDebitCardListModel_MembersInjector implements MembersInjector<MyDebitCardListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyDebitCardListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyDebitCardListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyDebitCardListModel_MembersInjector(
      mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyDebitCardListModel instance) {
    // Each provider is asked once per call, and Gson is set before the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write depends on the field's package access and on this class being in the
   * same package.
   */
  public static void injectMGson(MyDebitCardListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyDebitCardListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
