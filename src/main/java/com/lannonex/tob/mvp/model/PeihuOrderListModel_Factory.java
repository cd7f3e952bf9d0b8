/*
 * Builds PeihuOrderListModel instances for Dagger. get() forwards the stored RepositoryManager,
 * Gson and Application providers to provideInstance, which constructs the model and then sets its
 * two injected fields through PeihuOrderListModel_MembersInjector. create wraps providers in a new
 * factory, and newPeihuOrderListModel constructs the model with no field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeihuOrderListModel_Factory implements Factory<PeihuOrderListModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PeihuOrderListModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PeihuOrderListModel get() {
        // Builds a new model on every call, so any sharing of instances must come from scoping
        // applied around this factory.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PeihuOrderListModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor runs before the two setters, so mGson and mApplication are null inside
        // it.
        PeihuOrderListModel instance = new PeihuOrderListModel(repositoryManagerProvider.get());
        PeihuOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PeihuOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PeihuOrderListModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PeihuOrderListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose mGson and mApplication are unset; PeihuOrderListModel_MembersInjector
     * can fill them afterwards.
     */
    public static PeihuOrderListModel newPeihuOrderListModel(RepositoryManager repositoryManager) {
        return new PeihuOrderListModel(repositoryManager);
    }
}
