/*
 * Produces UnderReviewModel objects for injection. get hands the stored repository, Gson and
 * Application providers to provideInstance, which calls the constructor with the repository and
 * then sets the two remaining fields through UnderReviewModel_MembersInjector. create is the
 * static entry point that wraps the providers in a factory. Since no result is kept, every get
 * returns a new model.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnderReviewModel_Factory implements Factory<UnderReviewModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UnderReviewModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UnderReviewModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UnderReviewModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Constructor injection comes first, because the field setters below can only write mGson
        // and mApplication once the object exists.
        UnderReviewModel instance = new UnderReviewModel(repositoryManagerProvider.get());
        UnderReviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UnderReviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UnderReviewModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UnderReviewModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Skips field injection entirely, so the returned model has null mGson and mApplication.
     */
    public static UnderReviewModel newUnderReviewModel(RepositoryManager repositoryManager) {
        return new UnderReviewModel(repositoryManager);
    }
}
