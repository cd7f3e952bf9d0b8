/*
 * Completes a constructed ProfessionalApproveModel in two passes. It first sets Gson and
 * Application at the superclass level through VolunteerApproveModel_MembersInjector, then at its
 * own level through the static setters here. ProfessionalApproveModel_Factory uses these same
 * static setters right after the constructor, without creating an injector object.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalApproveModel_MembersInjector implements MembersInjector<ProfessionalApproveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfessionalApproveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProfessionalApproveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfessionalApproveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProfessionalApproveModel instance) {
    // Superclass fields are set first and subclass fields second. The two levels get separate
    // provider results rather than one shared value.
    VolunteerApproveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VolunteerApproveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProfessionalApproveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProfessionalApproveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
