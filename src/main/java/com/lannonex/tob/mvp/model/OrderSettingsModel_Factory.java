/*
 * Builds OrderSettingsModel objects for Dagger. Each get() call hands the three stored providers
 * to provideInstance, which constructs the model with a RepositoryManager and then fills its Gson
 * and Application fields through OrderSettingsModel_MembersInjector. create wires up a factory
 * from providers, and newOrderSettingsModel builds the model with constructor injection only.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSettingsModel_Factory implements Factory<OrderSettingsModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderSettingsModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Calls get() on each provider once per model, and a new OrderSettingsModel is constructed on
     * every call.
     */
    @Override
    public OrderSettingsModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OrderSettingsModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Field injection has to follow construction, so the constructor runs before mGson and
        // mApplication are assigned and cannot rely on them.
        OrderSettingsModel instance = new OrderSettingsModel(repositoryManagerProvider.get());
        OrderSettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderSettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderSettingsModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderSettingsModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Does not assign mGson or mApplication; a caller that needs them must run the members
     * injector afterwards.
     */
    public static OrderSettingsModel newOrderSettingsModel(RepositoryManager repositoryManager) {
        return new OrderSettingsModel(repositoryManager);
    }
}
