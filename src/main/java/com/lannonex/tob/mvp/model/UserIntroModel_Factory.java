/*
 * Creates UserIntroModel objects for the injection graph. get passes the three stored providers to
 * provideInstance, which calls the constructor with the repository and then sets the Gson and
 * Application fields via UserIntroModel_MembersInjector. create builds the factory from the
 * providers. No model is kept, so each get produces a new one.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIntroModel_Factory implements Factory<UserIntroModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserIntroModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserIntroModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UserIntroModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The setters can only run once the constructor has produced an instance. The repository
        // provider is read first, then Gson, then Application.
        UserIntroModel instance = new UserIntroModel(repositoryManagerProvider.get());
        UserIntroModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserIntroModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserIntroModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserIntroModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Returns a model built from the repository alone, with mGson and mApplication still null.
     */
    public static UserIntroModel newUserIntroModel(RepositoryManager repositoryManager) {
        return new UserIntroModel(repositoryManager);
    }
}
