/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which is not served on Maven
 * Central; written from the app's callers. The app only hands it its OkHttpClient.Builder and
 * never changes a base URL at run time, so requests keep the URL Retrofit gives them.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
