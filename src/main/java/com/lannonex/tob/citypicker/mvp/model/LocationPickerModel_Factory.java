/*
 * Creates LocationPickerModel objects. get() constructs one from the repository manager provider,
 * then fills its Gson and Application fields through LocationPickerModel_MembersInjector. The
 * static provideInstance does the same with explicit providers, create wraps providers in a
 * reusable factory, and newLocationPickerModel constructs without setting either field.
 */
package com.lannonex.tob.citypicker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerModel_Factory implements Factory<LocationPickerModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LocationPickerModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LocationPickerModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static LocationPickerModel provideInstance(
        Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Only the repository manager goes through the constructor; Gson and Application are
        // field-injected right after, so the instance is incomplete until both setters run.
        LocationPickerModel instance = new LocationPickerModel(repositoryManagerProvider.get());
        // Providers are consulted afresh on every build, one call each for all three dependencies.
        LocationPickerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LocationPickerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static LocationPickerModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LocationPickerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static LocationPickerModel newLocationPickerModel(RepositoryManager repositoryManager) {
        return new LocationPickerModel(repositoryManager);
    }
}
