/*
 * Dagger members injector for MyMessageModel that fills its Gson and Application fields on an
 * existing object, using values drawn from the providers passed to create or the constructor.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageModel_MembersInjector implements MembersInjector<MyMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyMessageModel_MembersInjector(
      mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyMessageModel instance) {
    // Each call draws one value from each provider and sets Gson before the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, which relies on its package access and on this class living in
   * the same package.
   */
  public static void injectMGson(MyMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
