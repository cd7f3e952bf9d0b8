/*
 * Fills the mGson and mApplication fields of an existing SelectTeamMemberModel from a Gson
 * provider and an Application provider, as Dagger's MembersInjector. injectMembers passes the
 * instance first to MyTeamMemberModel_MembersInjector's static setters and then to this class's
 * own setters, so each provider's get() is called twice per injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTeamMemberModel_MembersInjector implements MembersInjector<SelectTeamMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTeamMemberModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectTeamMemberModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTeamMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectTeamMemberModel instance) {
    // The setters of MyTeamMemberModel_MembersInjector run on the same instance before this
    // class's setters below.
    MyTeamMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTeamMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, kept static so a factory can fill the field without
   * building an injector.
   */
  public static void injectMGson(SelectTeamMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectTeamMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
