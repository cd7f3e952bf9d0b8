/*
 * Creates OrgInfoModel objects on demand for Dagger. get() passes the stored RepositoryManager,
 * Gson and Application providers to provideInstance, which calls the OrgInfoModel constructor and
 * then assigns the two fields through OrgInfoModel_MembersInjector. create builds the factory from
 * providers, and newOrgInfoModel skips field injection.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrgInfoModel_Factory implements Factory<OrgInfoModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrgInfoModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrgInfoModel get() {
        // Every call reaches provideInstance, so this factory keeps no instance of its own; any
        // reuse comes from scoping around it.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OrgInfoModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The RepositoryManager provider is resolved first because the constructor needs it; the
        // other two are resolved only after the model exists.
        OrgInfoModel instance = new OrgInfoModel(repositoryManagerProvider.get());
        OrgInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrgInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrgInfoModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrgInfoModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OrgInfoModel newOrgInfoModel(RepositoryManager repositoryManager) {
        return new OrgInfoModel(repositoryManager);
    }
}
