/*
 * Fills the Gson and Application fields of an InviteListModel that already exists. injectMembers
 * takes one value from each Provider and hands it to the static setters, which the factory also
 * calls directly. The setters write the model's package-private fields, which is why this class
 * must sit in the same package as the model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteListModel_MembersInjector implements MembersInjector<InviteListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; a null argument is stored as it is.
   */
  public static void injectMGson(InviteListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
