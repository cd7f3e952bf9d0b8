/*
 * Writes the Gson and Application dependencies into an UnderReviewModel built elsewhere.
 * injectMembers takes one value from each provider and forwards it to the static setters, the same
 * setters UnderReviewModel_Factory uses after construction.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnderReviewModel_MembersInjector implements MembersInjector<UnderReviewModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UnderReviewModel_MembersInjector(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<UnderReviewModel> create(Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UnderReviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(UnderReviewModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field assignment works only because the model's fields are package-visible and this
     * class shares their package. Null is accepted and stored.
     */
    public static void injectMGson(UnderReviewModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(UnderReviewModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
