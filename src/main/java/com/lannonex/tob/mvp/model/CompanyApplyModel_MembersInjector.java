/*
 * Completes a CompanyApplyModel's setup by writing its Gson and Application fields. This happens
 * either through injectMembers, which draws one value from each stored provider, or through the
 * static setters that CompanyApplyModel_Factory calls directly after construction. The setters
 * assign the package-visible fields with no checks, so null from a provider is stored as is.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompanyApplyModel_MembersInjector implements MembersInjector<CompanyApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CompanyApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyApplyModel instance) {
    // Same order as the factory: Gson, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompanyApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
