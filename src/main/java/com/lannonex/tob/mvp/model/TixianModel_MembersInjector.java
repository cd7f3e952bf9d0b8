/*
 * Fills the Gson and Application fields of a TixianModel that already exists. injectMembers reads
 * each provider once and passes the values to the two static setters, which TixianModel_Factory
 * also calls right after it constructs a model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TixianModel_MembersInjector implements MembersInjector<TixianModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TixianModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TixianModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TixianModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TixianModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-visible field directly, so this class must live in the model's package.
     * A null value is stored without any check.
     */
    public static void injectMGson(TixianModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(TixianModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
