/*
 * Declares the app-wide objects the framework exposes, each read through an accessor;
 * DaggerAppComponent supplies them, creating all but the Application on first call and returning
 * the same instance afterward.
 */
package com.lannonex.tob.framework.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * The app-wide objects every screen's component draws from (setupActivityComponent receives it).
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    RepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader2 imageLoader();

    Gson gson();

    OkHttpClient okHttpClient();
}
