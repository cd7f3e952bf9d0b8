/*
 * Produces UserInfoModel objects for injection. The factory stores three providers, and get
 * delegates to provideInstance, which creates the model from the repository and then fills mGson
 * and mApplication using UserInfoModel_MembersInjector. Since nothing is cached, every get gives a
 * new model built from fresh provider values.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserInfoModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserInfoModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UserInfoModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor runs first because the field setters below write into the object it
        // returns. Providers are consulted once each, repository before Gson before Application.
        UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
        UserInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserInfoModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserInfoModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Constructs the model with the repository only; its Gson and Application fields are left
     * null.
     */
    public static UserInfoModel newUserInfoModel(RepositoryManager repositoryManager) {
        return new UserInfoModel(repositoryManager);
    }
}
