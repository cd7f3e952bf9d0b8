/*
 * Assigns CityPickerModel's Gson and Application fields after construction, either from stored
 * providers through injectMembers or directly through the static setters that the factory also
 * calls.
 */
package com.lannonex.tob.citypicker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPickerModel_MembersInjector implements MembersInjector<CityPickerModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CityPickerModel_MembersInjector(Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CityPickerModel> create(
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CityPickerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CityPickerModel instance) {
        // Gson is set before Application, each fetched from its provider on this call; a second
        // call overwrites both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CityPickerModel instance, Gson mGson) {
        // A direct field write, which works because the field is package-private and this class
        // shares its package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CityPickerModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
