/*
 * Fills the two package-visible fields of an already built MyTeamNeedReviewModel. injectMembers
 * reads one value from each stored provider and passes it to the static setters. The factory also
 * calls those setters directly. Each setter only assigns, so a null argument leaves a null field.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamNeedReviewModel_MembersInjector implements MembersInjector<MyTeamNeedReviewModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyTeamNeedReviewModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyTeamNeedReviewModel> create(Provider<Gson> mGsonProvider,
                                                                Provider<Application> mApplicationProvider) {
        return new MyTeamNeedReviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MyTeamNeedReviewModel instance) {
        // Gson is set before Application, but neither setter reads the other field, so swapping
        // the two lines gives the same result.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MyTeamNeedReviewModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyTeamNeedReviewModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
