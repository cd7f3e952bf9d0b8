/*
 * Sets LocationPickerModel's package-private Gson and Application fields, either from its own
 * providers through injectMembers or from values passed to the static setters used by
 * LocationPickerModel_Factory.
 */
package com.lannonex.tob.citypicker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPickerModel_MembersInjector implements MembersInjector<LocationPickerModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LocationPickerModel_MembersInjector(Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LocationPickerModel> create(
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LocationPickerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LocationPickerModel instance) {
        // Both providers are queried on each call and existing field values are overwritten, so
        // calling this on an already-injected model replaces them.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(LocationPickerModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(LocationPickerModel instance, Application mApplication) {
        // This is a plain assignment with no null check; a null value leaves the field null.
        instance.mApplication = mApplication;
    }
}
