/*
 * Populates the Gson and Application fields of an existing UserInfoModel. injectMembers reads each
 * provider once and forwards the value to the two static setters, which UserInfoModel_Factory also
 * calls directly after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModel_MembersInjector implements MembersInjector<UserInfoModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserInfoModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UserInfoModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns straight to the package-visible field, so this class has to stay in the model's
     * package. A null value is stored as given.
     */
    public static void injectMGson(UserInfoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserInfoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
