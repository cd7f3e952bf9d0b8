/*
 * Writes Gson and Application into an existing CreateTeamModel. injectMembers takes one value from
 * each provider held since create or the constructor. The static setters, also used by
 * CreateTeamModel_Factory, assign the package-visible fields directly with no null check.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreateTeamModel_MembersInjector implements MembersInjector<CreateTeamModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateTeamModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateTeamModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateTeamModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateTeamModel instance) {
    // Gson is set first, then Application; a provider that throws leaves the remaining field
    // unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateTeamModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateTeamModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
