/*
 * Sets the Gson and Application fields on an existing GeneralApproveModel. injectMembers first
 * passes values to VolunteerApproveModel_MembersInjector, then to this class's static setters, in
 * the same order as GeneralApproveModel_Factory. The static setters write only the fields declared
 * in GeneralApproveModel.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GeneralApproveModel_MembersInjector implements MembersInjector<GeneralApproveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeneralApproveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GeneralApproveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GeneralApproveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GeneralApproveModel instance) {
    // Four separate provider calls are made, so each level gets its own retrieved value rather
    // than a shared one.
    VolunteerApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VolunteerApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment with no check; the field must stay non-private for this to compile.
  public static void injectMGson(GeneralApproveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GeneralApproveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
