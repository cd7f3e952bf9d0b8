/*
 * Fills mGson and mApplication in an existing TaskDetailModel from a Gson provider and an
 * Application provider, as Dagger's MembersInjector. TaskDetailModel_Factory calls the static
 * setters directly after constructing the model, so both paths set the fields the same way.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailModel_MembersInjector implements MembersInjector<TaskDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaskDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaskDetailModel instance) {
    // Both providers are asked on every call, and their results overwrite the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaskDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaskDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
