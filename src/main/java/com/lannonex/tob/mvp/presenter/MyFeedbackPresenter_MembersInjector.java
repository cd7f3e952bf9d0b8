/*
 * Fills the error handler, Application, image loader and AppManager fields of a
 * MyFeedbackPresenter from Dagger providers. injectMembers writes all four from fresh provider
 * calls. The static per-field setters are what MyFeedbackPresenter_Factory uses right after
 * constructing a presenter.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFeedbackPresenter_MembersInjector implements MembersInjector<MyFeedbackPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyFeedbackPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Creates a new injector each time, holding the given providers without calling them yet.
     */
    public static MembersInjector<MyFeedbackPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {

        return new MyFeedbackPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(MyFeedbackPresenter instance) {
        // Assigns the presenter's package-visible fields directly, one provider get() each, in a
        // fixed order. Calling this twice on the same presenter replaces all four values.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    /**
     * Writes just this one field. The factory calls this and the three setters below once each per
     * new presenter.
     */
    public static void injectMErrorHandler(MyFeedbackPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MyFeedbackPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MyFeedbackPresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MyFeedbackPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
