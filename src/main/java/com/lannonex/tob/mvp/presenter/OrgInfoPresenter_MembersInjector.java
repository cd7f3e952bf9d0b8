/*
 * Sets the error handler, application, image loader and app manager fields of an OrgInfoPresenter
 * that was constructed elsewhere. Providers are captured at construction and only queried inside
 * injectMembers, once each per call. Every value is routed through its static setter. The setters
 * are single assignments with no checks, usable directly when the value is already available.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four field dependencies on an existing OrgInfoPresenter. It writes the fields
 * directly, so they must stay non-private and the presenter must stay in this package.
 */
public final class OrgInfoPresenter_MembersInjector implements MembersInjector<OrgInfoPresenter> {
    /**
     * Kept as providers, not values, so each injection makes a fresh get() call; whether that
     * yields a new object depends on the provider's binding.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OrgInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader2> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider) {
        // Assignments only; nothing is validated or fetched at this point.
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<OrgInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                            Provider<Application> mApplicationProvider,
                                                            Provider<ImageLoader2> mImageLoaderProvider,
                                                            Provider<AppManager> mAppManagerProvider) {
        return new OrgInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(OrgInfoPresenter instance) {
        // Runs the four setters in a fixed sequence. An exception from any provider aborts the
        // rest, leaving the earlier fields already replaced.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Static so OrgInfoPresenter_Factory can call it without an injector instance.
     */
    public static void injectMErrorHandler(OrgInfoPresenter instance, RxErrorHandler mErrorHandler) {
        // A null instance fails here with NullPointerException; a null handler is accepted and
        // stored.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(OrgInfoPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(OrgInfoPresenter instance, ImageLoader2 mImageLoader) {
        // Overwrites any image loader the presenter already held; nothing is released or compared
        // first.
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(OrgInfoPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
