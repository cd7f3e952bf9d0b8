/*
 * Dagger members injector for MyTeamMemberModel that assigns its Gson and Application fields on an
 * existing instance, taking values from its two stored providers whenever injectMembers is called.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamMemberModel_MembersInjector implements MembersInjector<MyTeamMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTeamMemberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTeamMemberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTeamMemberModel_MembersInjector(
      mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyTeamMemberModel instance) {
    // One value is taken from each provider per call, with Gson written before the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write works because the field has package access and this class shares the
   * model's package.
   */
  public static void injectMGson(MyTeamMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTeamMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
