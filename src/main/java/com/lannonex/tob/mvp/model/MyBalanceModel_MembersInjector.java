/*
 * Dagger members injector that fills the two package-private fields of an existing MyBalanceModel,
 * taking Gson and the Application from its providers each time injectMembers runs.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBalanceModel_MembersInjector implements MembersInjector<MyBalanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBalanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyBalanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyBalanceModel_MembersInjector(
      mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyBalanceModel instance) {
    // Gson is written before the Application, and each provider is called once per injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which works because it has package access and this class sits
   * in the model's package.
   */
  public static void injectMGson(MyBalanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyBalanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
