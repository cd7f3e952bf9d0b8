/*
 * Carries the HTTP settings collected from the ConfigModules into DaggerAppComponent. A mutable
 * Builder gathers them during applyOptions, and build copies its fields into an HttpConfig whose
 * fields are final and read through getters. The defaults are log level ALL, error listener EMPTY
 * and empty handler and header-interceptor lists. baseUrl, the service factory and every options
 * hook default to null. DaggerAppComponent treats a null hook as not set and a null baseUrl as an
 * error.
 */
package com.lannonex.tob.framework.di.module;

import com.lannonex.tob.framework.http.HttpHandler;
import com.lannonex.tob.framework.http.log.RequestInterceptor;
import com.lannonex.tob.framework.inject.module.RetrofitConfig;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import retrofit2.Retrofit;

/**
 * The HTTP settings the ConfigModules give in applyOptions; AppComponent builds OkHttp, Retrofit,
 * Gson and the error handler from them.
 */
public final class HttpConfig {
    /** Makes a Retrofit service; the default is retrofit.create(service). */
    public interface ServiceFactory {
        <S> S create(Retrofit retrofit, Class<S> service);
    }

    /**
     * Fields are final, but the two lists are the Builder's own list objects, not copies, so
     * adding to the Builder after build also changes this config.
     */
    final String baseUrl;
    final RequestInterceptor.Level logLevel;
    final ServiceFactory serviceFactory;
    final List<HttpHandler> handlers;
    final List<Interceptor> headerInterceptors;
    final ResponseErrorListener errorListener;
    final RetrofitConfig.RetrofitOptions retrofitOptions;
    final RetrofitConfig.OkHttpOptions okHttpOptions;
    final RetrofitConfig.GsonOptions gsonOptions;
    final RetrofitConfig.CacheOptions cacheOptions;

    private HttpConfig(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.logLevel = builder.logLevel;
        this.serviceFactory = builder.serviceFactory;
        this.handlers = builder.handlers;
        this.headerInterceptors = builder.headerInterceptors;
        this.errorListener = builder.errorListener;
        this.retrofitOptions = builder.retrofitOptions;
        this.okHttpOptions = builder.okHttpOptions;
        this.gsonOptions = builder.gsonOptions;
        this.cacheOptions = builder.cacheOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public RequestInterceptor.Level getLogLevel() {
        return logLevel;
    }

    public ServiceFactory getServiceFactory() {
        return serviceFactory;
    }

    public List<HttpHandler> getHandlers() {
        return handlers;
    }

    public List<Interceptor> getHeaderInterceptors() {
        return headerInterceptors;
    }

    public ResponseErrorListener getErrorListener() {
        return errorListener;
    }

    public RetrofitConfig.RetrofitOptions getRetrofitOptions() {
        return retrofitOptions;
    }

    public RetrofitConfig.OkHttpOptions getOkHttpOptions() {
        return okHttpOptions;
    }

    public RetrofitConfig.GsonOptions getGsonOptions() {
        return gsonOptions;
    }

    public RetrofitConfig.CacheOptions getCacheOptions() {
        return cacheOptions;
    }

    public static final class Builder {
        private String baseUrl;
        /**
         * ALL makes RequestInterceptor log both the request line and the response line.
         */
        private RequestInterceptor.Level logLevel = RequestInterceptor.Level.ALL;
        /**
         * Left null when no module sets it; RepositoryManager receives this value as is, null
         * included.
         */
        private ServiceFactory serviceFactory;
        private final List<HttpHandler> handlers = new ArrayList<>();
        private final List<Interceptor> headerInterceptors = new ArrayList<>();
        /**
         * EMPTY rather than null, so the RxErrorHandler gets a listener unless a module passes
         * null explicitly.
         */
        private ResponseErrorListener errorListener = ResponseErrorListener.EMPTY;
        private RetrofitConfig.RetrofitOptions retrofitOptions;
        private RetrofitConfig.OkHttpOptions okHttpOptions;
        private RetrofitConfig.GsonOptions gsonOptions;
        private RetrofitConfig.CacheOptions cacheOptions;

        private Builder() {
        }

        public Builder baseUrl(String baseUrl) {
            // Each single-value setter replaces the earlier value, so when several modules set it
            // the last call wins.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setLogLevel(RequestInterceptor.Level level) {
            this.logLevel = level;
            return this;
        }

        public Builder serviceFactory(ServiceFactory serviceFactory) {
            this.serviceFactory = serviceFactory;
            return this;
        }

        /**
         * Handlers accumulate in call order, and RequestInterceptor runs them in that order for
         * requests and again for responses.
         */
        public Builder addInterceptor(HttpHandler handler) {
            this.handlers.add(handler);
            return this;
        }

        /**
         * Header interceptors are added to OkHttp after RequestInterceptor, in call order.
         */
        public Builder addHeaderInterceptor(Interceptor interceptor) {
            this.headerInterceptors.add(interceptor);
            return this;
        }

        public Builder errorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder retrofitOptions(RetrofitConfig.RetrofitOptions options) {
            this.retrofitOptions = options;
            return this;
        }

        public Builder okHttpOptions(RetrofitConfig.OkHttpOptions options) {
            this.okHttpOptions = options;
            return this;
        }

        public Builder gsonOptions(RetrofitConfig.GsonOptions options) {
            this.gsonOptions = options;
            return this;
        }

        public Builder cacheOptions(RetrofitConfig.CacheOptions options) {
            this.cacheOptions = options;
            return this;
        }

        /**
         * No check happens here; a missing baseUrl is only reported when Retrofit is first built.
         */
        public HttpConfig build() {
            return new HttpConfig(this);
        }
    }
}
