/*
 * Hands each service interface to Retrofit, which builds the implementation from the interface's
 * annotations; this class adds no behavior of its own.
 */
package com.lannonex.tob.commonsdk.api.service;

import com.lannonex.tob.framework.di.module.HttpConfig;

import retrofit2.Retrofit;

/**
 * Makes the app's Retrofit API services.
 */
public class ApiServiceFactory implements HttpConfig.ServiceFactory {
    @Override
    public <S> S create(Retrofit retrofit, Class<S> service) {
        return retrofit.create(service);
    }
}
