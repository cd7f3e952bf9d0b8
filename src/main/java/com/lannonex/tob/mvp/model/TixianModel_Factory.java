/*
 * Supplies TixianModel objects to the dependency graph. The factory keeps three providers, and get
 * forwards them to the static provideInstance. That method builds the model from a
 * RepositoryManager, then fills its Gson and Application fields with the setters of
 * TixianModel_MembersInjector. Nothing is cached, so each get yields a fresh model and reads all
 * three providers again.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TixianModel_Factory implements Factory<TixianModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TixianModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TixianModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TixianModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The model is constructed before the field setters run because they need an instance to
        // write into. The providers are read in the order repository, Gson, Application.
        TixianModel instance = new TixianModel(repositoryManagerProvider.get());
        TixianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TixianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TixianModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TixianModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Builds a model from the repository alone, leaving mGson and mApplication null until they are
     * injected separately.
     */
    public static TixianModel newTixianModel(RepositoryManager repositoryManager) {
        return new TixianModel(repositoryManager);
    }
}
