/*
 * Creates UserCenterModel objects on request. The three providers are stored at construction. get
 * passes them to provideInstance, which builds the model from the repository and then assigns its
 * Gson and Application through UserCenterModel_MembersInjector. No instance is retained, so
 * repeated get calls give separate models.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements Factory<UserCenterModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UserCenterModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UserCenterModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UserCenterModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor must run before the setters, since they write into the new object. Each
        // provider is queried once per call.
        UserCenterModel instance = new UserCenterModel(repositoryManagerProvider.get());
        UserCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UserCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static UserCenterModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UserCenterModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Returns a model with only the repository set; mGson and mApplication remain null.
     */
    public static UserCenterModel newUserCenterModel(RepositoryManager repositoryManager) {
        return new UserCenterModel(repositoryManager);
    }
}
