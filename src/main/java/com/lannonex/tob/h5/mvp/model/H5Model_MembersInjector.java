/*
 * Fills the package-visible mGson and mApplication fields of an H5Model. The instance method
 * fetches both values from the stored providers, while the static setters take the values
 * directly, which is how H5Model_Factory uses them.
 */
package com.lannonex.tob.h5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Model_MembersInjector implements MembersInjector<H5Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public H5Model_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<H5Model> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new H5Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(H5Model instance) {
    // Gson is set before Application, and each provider's get() runs on every injection, so two
    // injections may set different objects if the providers do not cache.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMGson(H5Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(H5Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
