/*
 * Produces PayAgencyFeeModel instances for Dagger. The factory stores one provider each for
 * RepositoryManager, Gson and Application, and get() forwards them to provideInstance. That method
 * constructs the model and then assigns mGson and mApplication through
 * PayAgencyFeeModel_MembersInjector. create is the static way to obtain a factory, and
 * newPayAgencyFeeModel builds the model with its constructor alone.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAgencyFeeModel_Factory implements Factory<PayAgencyFeeModel> {
    private final Provider<RepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PayAgencyFeeModel_Factory(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PayAgencyFeeModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PayAgencyFeeModel provideInstance(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Construction comes first, so the constructor runs while mGson and mApplication are still
        // null; the next two steps assign them.
        PayAgencyFeeModel instance = new PayAgencyFeeModel(repositoryManagerProvider.get());
        PayAgencyFeeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PayAgencyFeeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PayAgencyFeeModel_Factory create(
            Provider<RepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PayAgencyFeeModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets neither field; injectMembers on a PayAgencyFeeModel_MembersInjector can supply them
     * afterwards.
     */
    public static PayAgencyFeeModel newPayAgencyFeeModel(RepositoryManager repositoryManager) {
        return new PayAgencyFeeModel(repositoryManager);
    }
}
