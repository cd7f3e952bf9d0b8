/*
 * Dagger members injector for MyFeedbackModel that sets its Gson and Application fields on an
 * already built instance, pulling each value from a stored provider at injection time rather than
 * at creation.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedbackModel_MembersInjector implements MembersInjector<MyFeedbackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyFeedbackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyFeedbackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyFeedbackModel_MembersInjector(
      mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyFeedbackModel instance) {
    // Gson is assigned first and the Application second, one provider call each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment reaches the package-private field directly, which only compiles because this
   * injector shares the model's package.
   */
  public static void injectMGson(MyFeedbackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyFeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
