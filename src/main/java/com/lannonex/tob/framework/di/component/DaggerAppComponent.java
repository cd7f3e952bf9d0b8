/*
 * Implements AppComponent in the style of generated Dagger code. The Builder requires an
 * Application and an HttpConfig, and initialize wraps each factory in DoubleCheck.provider, so it
 * runs at most once and later gets return the cached object. The providers depend on each other:
 * Retrofit pulls the OkHttpClient and Gson, and RepositoryManager receives a lazy handle to
 * Retrofit, so no network object is built until something first needs it. Each factory reads
 * HttpConfig, so the options the ConfigModules set shape the objects built here.
 */
package com.lannonex.tob.framework.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lannonex.tob.framework.di.module.HttpConfig;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.http.log.RequestInterceptor;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app-wide objects from the Application and the HttpConfig the ConfigModules filled;
 * each is made once, on first use.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final HttpConfig httpConfig;
    private Provider<AppManager> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader2> imageLoaderProvider;

    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        this.httpConfig = builder.httpConfig;
        // initialize runs after both fields are set because the factory lambdas read application
        // and httpConfig when first invoked.
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize() {
        this.appManagerProvider = DoubleCheck.provider(() -> new AppManager(application));
        this.gsonProvider = DoubleCheck.provider(this::provideGson);
        this.okHttpClientProvider = DoubleCheck.provider(this::provideOkHttpClient);
        this.retrofitProvider = DoubleCheck.provider(this::provideRetrofit);
        this.repositoryManagerProvider = DoubleCheck.provider(
                () -> new RepositoryManager(DoubleCheck.lazy(retrofitProvider), httpConfig.getServiceFactory()));
        this.rxErrorHandlerProvider = DoubleCheck.provider(() -> RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(httpConfig.getErrorListener())
                .build());
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoader2::new);
    }

    private Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // GsonOptions is optional; with none set, a default Gson is created.
        if (httpConfig.getGsonOptions() != null) {
            httpConfig.getGsonOptions().configure(application, builder);
        }
        return builder.create();
    }

    private OkHttpClient provideOkHttpClient() {
        // RequestInterceptor is added first, so it runs before the header interceptors and sees
        // requests without their headers. The OkHttpOptions hook runs last and can change the
        // timeouts or append more interceptors.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(httpConfig.getHandlers(), httpConfig.getLogLevel()));
        for (Interceptor interceptor : httpConfig.getHeaderInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        if (httpConfig.getOkHttpOptions() != null) {
            httpConfig.getOkHttpOptions().configure(application, builder);
        }
        return builder.build();
    }

    private Retrofit provideRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Preconditions.checkNotNull(httpConfig.getBaseUrl(), "No ConfigModule set baseUrl"))
                .client(okHttpClientProvider.get())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (httpConfig.getRetrofitOptions() != null) {
            httpConfig.getRetrofitOptions().configure(application, builder, gsonProvider.get());
        }
        // The Gson converter is added after the RetrofitOptions hook, so converter factories the
        // hook adds come first and Retrofit tries them before this one.
        builder.addConverterFactory(GsonConverterFactory.create(gsonProvider.get()));
        return builder.build();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManagerProvider.get();
    }

    @Override
    public RepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader2 imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    public static final class Builder {
        private Application application;
        private HttpConfig httpConfig;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder httpConfig(HttpConfig httpConfig) {
            this.httpConfig = Preconditions.checkNotNull(httpConfig);
            return this;
        }

        /**
         * Both setters already reject null, so these checks catch a setter that was never called.
         */
        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (httpConfig == null) {
                throw new IllegalStateException(HttpConfig.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
