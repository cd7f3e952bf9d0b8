/*
 * Makes PeihuOrderDetailModel objects for Dagger. get() hands the three stored providers to
 * provideInstance, which calls the constructor with a RepositoryManager and then sets mGson and
 * mApplication using PeihuOrderDetailModel_MembersInjector. create packages providers into a
 * factory, and newPeihuOrderDetailModel builds the model without field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeihuOrderDetailModel_Factory implements Factory<PeihuOrderDetailModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PeihuOrderDetailModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PeihuOrderDetailModel get() {
        // Each call yields a newly constructed model; the factory itself caches nothing.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PeihuOrderDetailModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Field injection must follow the constructor, which therefore sees mGson and mApplication
        // as null; any use of them belongs after injection.
        PeihuOrderDetailModel instance = new PeihuOrderDetailModel(repositoryManagerProvider.get());
        PeihuOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PeihuOrderDetailModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static PeihuOrderDetailModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PeihuOrderDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Both injected fields stay null on the returned model until a
     * PeihuOrderDetailModel_MembersInjector sets them.
     */
    public static PeihuOrderDetailModel newPeihuOrderDetailModel(
            RepositoryManager repositoryManager) {
        return new PeihuOrderDetailModel(repositoryManager);
    }
}
