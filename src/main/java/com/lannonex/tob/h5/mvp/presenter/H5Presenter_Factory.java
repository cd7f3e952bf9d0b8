/*
 * Builds an H5Presenter from six providers. get() and provideInstance call each provider once,
 * pass the model and view to the constructor, and then set the remaining four fields through
 * H5Presenter_MembersInjector's static setters. create() only wraps the providers in a factory.
 * newH5Presenter runs the constructor with nothing injected. Besides the final provider references
 * the factory holds no state, so one instance can serve any number of get() calls.
 */
package com.lannonex.tob.h5.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.h5.mvp.contract.H5Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds H5Presenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class H5Presenter_Factory implements Factory<H5Presenter> {
    /**
     * Whether a provider hands back a shared or a fresh object is up to that provider; this
     * factory just calls get() once per presenter it builds.
     */
    private final Provider<H5Contract.Model> modelProvider;

    private final Provider<H5Contract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * All six parameters have distinct types, so passing them in the wrong order fails to compile
     * rather than wiring the wrong dependency.
     */
    public H5Presenter_Factory(Provider<H5Contract.Model> modelProvider,
                                     Provider<H5Contract.View> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader2> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public H5Presenter get() {
        // Delegates to the static provideInstance, so a factory instance and static callers build
        // the presenter the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static H5Presenter provideInstance(Provider<H5Contract.Model> modelProvider,
                                                    Provider<H5Contract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        H5Presenter presenter = new H5Presenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        H5Presenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        // The order here (error handler, application, image loader, app manager) matches
        // injectMembers. Both paths therefore call the four providers in the same sequence.
        H5Presenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        H5Presenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        H5Presenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Provider results are assigned without any check, so a null from a provider ends up in
        // the corresponding field.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static H5Presenter_Factory create(Provider<H5Contract.Model> modelProvider,
                                                   Provider<H5Contract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // Needs no instance state, which is why it is static; the returned factory's get() is what
        // first calls the providers.
        return new H5Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static H5Presenter newH5Presenter(H5Contract.Model model, H5Contract.View rootView) {
        // Follow this with H5Presenter_MembersInjector.injectMembers to reach the same state that
        // provideInstance produces.
        return new H5Presenter(model, rootView);
    }
}
