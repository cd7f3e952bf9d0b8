/*
 * Injects Gson and Application into a PersonalApplyModel at both levels of its class hierarchy.
 * injectMembers first hands values to CompanyApplyModel_MembersInjector for the superclass level.
 * It then calls this class's static setters for the fields PersonalApplyModel declares, in the
 * same order PersonalApplyModel_Factory uses.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalApplyModel_MembersInjector implements MembersInjector<PersonalApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalApplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalApplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalApplyModel instance) {
    // Superclass fields are set before subclass fields. Each of the four lines calls its provider
    // separately, so one injection makes four get() calls.
    CompanyApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonalApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
