/*
 * Supplies the Gson and Application fields of a UserCertificationModel that was built elsewhere.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * UserCertificationModel_Factory calls those same setters right after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCertificationModel_MembersInjector implements MembersInjector<UserCertificationModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserCertificationModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserCertificationModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserCertificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UserCertificationModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A plain field write, possible because the model's fields are package-visible and this class
     * is in the same package. Null is stored unchanged.
     */
    public static void injectMGson(UserCertificationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserCertificationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
