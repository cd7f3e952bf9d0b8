/*
 * Assigns Gson and Application to the package-private fields of an already constructed
 * CanJoinTeamListModel. injectMembers takes one value from each stored provider and hands it to
 * the matching static setter, and CanJoinTeamListModel_Factory reuses those setters when building
 * a model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanJoinTeamListModel_MembersInjector implements MembersInjector<CanJoinTeamListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CanJoinTeamListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CanJoinTeamListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CanJoinTeamListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CanJoinTeamListModel instance) {
    // Running injection twice on one model replaces both fields with the providers' newer values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CanJoinTeamListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CanJoinTeamListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
