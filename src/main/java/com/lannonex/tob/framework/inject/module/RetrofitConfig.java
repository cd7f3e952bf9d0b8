package com.lannonex.tob.framework.inject.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The hooks a ConfigModule sets in HttpConfig to adjust the Retrofit, OkHttp and Gson the app
 * builds, and its response cache.
 */
public final class RetrofitConfig {
    private RetrofitConfig() {
    }

    public interface RetrofitOptions {
        void configure(Context context, Retrofit.Builder builder, Gson gson);
    }

    public interface OkHttpOptions {
        void configure(Context context, OkHttpClient.Builder builder);
    }

    public interface GsonOptions {
        void configure(Context context, GsonBuilder builder);
    }

    /** Adjusts the cache; returns a replacement cache or null to keep this one. */
    public interface CacheOptions {
        Object configure(Context context, CacheBuilder cache);
    }

    /** Settings of the response cache. */
    public static final class CacheBuilder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public CacheBuilder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}
