/*
 * Fills in the Gson and Application fields of a UserIntroModel created elsewhere. injectMembers
 * takes one value per provider and calls the two static setters, which UserIntroModel_Factory also
 * uses directly after building a model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserIntroModel_MembersInjector implements MembersInjector<UserIntroModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserIntroModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UserIntroModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserIntroModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UserIntroModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-visible field directly, which only works because this class shares the
     * model's package. Null is stored without a check.
     */
    public static void injectMGson(UserIntroModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UserIntroModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
