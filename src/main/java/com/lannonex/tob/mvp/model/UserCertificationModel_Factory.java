/*
 * Hands out UserCertificationModel objects for the injection graph. get forwards the stored
 * repository, Gson and Application providers to provideInstance. That method builds the model with
 * the repository, then sets the Gson and Application fields through
 * UserCertificationModel_MembersInjector. create wraps the providers in a new factory, and because
 * no model is stored, each get builds another one.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCertificationModel_Factory implements Factory<UserCertificationModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserCertificationModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserCertificationModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UserCertificationModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction must come before the field setters, which need an instance to write to. The
        // repository provider is read first, then Gson, then Application.
        UserCertificationModel instance = new UserCertificationModel(repositoryManagerProvider.get());
        UserCertificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserCertificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserCertificationModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserCertificationModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Uses the constructor alone, so the returned model's mGson and mApplication are null until
     * injected.
     */
    public static UserCertificationModel newUserCertificationModel(
            RepositoryManager repositoryManager) {
        return new UserCertificationModel(repositoryManager);
    }
}
