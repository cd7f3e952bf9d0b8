/*
 * Builds CityPickerModel instances for Dagger in two steps: it constructs the model with a
 * RepositoryManager, then sets its Gson and Application fields through the members injector's
 * static setters. get() runs that sequence with the stored providers. create wraps the providers
 * in a factory, and newCityPickerModel only constructs, leaving both fields null.
 */
package com.lannonex.tob.citypicker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityPickerModel_Factory implements Factory<CityPickerModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CityPickerModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CityPickerModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static CityPickerModel provideInstance(
        Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The constructor takes only the repository manager; the other two dependencies are
        // field-injected, so they are unset until the next two lines run.
        CityPickerModel instance = new CityPickerModel(repositoryManagerProvider.get());
        // Each provider is asked once per built model, so every get() call triggers three provider
        // lookups.
        CityPickerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CityPickerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CityPickerModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CityPickerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static CityPickerModel newCityPickerModel(RepositoryManager repositoryManager) {
        return new CityPickerModel(repositoryManager);
    }
}
