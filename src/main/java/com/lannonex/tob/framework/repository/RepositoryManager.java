package com.lannonex.tob.framework.repository;

import com.lannonex.tob.framework.di.module.HttpConfig;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * Obtains the Retrofit services the models call; each service is made once and kept. Retrofit
 * itself is made on the first service asked for.
 */
public final class RepositoryManager {
    private static volatile RepositoryManager instance;

    private final Lazy<Retrofit> retrofit;
    private final HttpConfig.ServiceFactory serviceFactory;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Lazy<Retrofit> retrofit, HttpConfig.ServiceFactory serviceFactory) {
        this.retrofit = retrofit;
        this.serviceFactory = serviceFactory;
        instance = this;
    }

    /** The manager of the running app (the one its AppComponent made). */
    public static RepositoryManager getInstance() {
        if (instance == null) {
            // the AppComponent makes it on first request (e.g. a service started before any screen asked)
            com.lannonex.tob.framework.base.app.ContextHolder.getInstance().getAppComponent().repositoryManager();
        }
        if (instance == null) {
            throw new IllegalStateException("RepositoryManager is made by the AppComponent; the app is not started");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <S> S obtainRetrofitService(Class<S> service) {
        Object s = services.get(service);
        if (s == null) {
            s = serviceFactory != null ? serviceFactory.create(retrofit.get(), service) : retrofit.get().create(service);
            services.put(service, s);
        }
        return (S) s;
    }
}
