/*
 * Injects the Gson and Application fields of an existing UserCenterModel. injectMembers pulls one
 * value from each provider and calls the two static setters, which UserCenterModel_Factory also
 * invokes directly after building a model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterModel_MembersInjector implements MembersInjector<UserCenterModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserCenterModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UserCenterModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Sets the package-visible field with a plain assignment, which requires this class to share
     * the model's package. A null value is kept without complaint.
     */
    public static void injectMGson(UserCenterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserCenterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
