/*
 * Creates MyTeamPresenter instances for the dependency graph from six stored providers. The
 * constructor and create only keep the providers; get() hands them to the static provideInstance,
 * which calls the model and view providers for the constructor and then each of the four field
 * providers once. The fields are written through MyTeamPresenter_MembersInjector's static setters,
 * so both injection paths stay in step. newMyTeamPresenter is the bare constructor path for
 * callers that inject fields themselves.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyTeamPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class MyTeamPresenter_Factory implements Factory<MyTeamPresenter> {
    /**
     * The model and view providers feed the constructor; the other four feed package-private
     * fields set after it.
     */
    private final Provider<MyTeamContract.Model> modelProvider;

    private final Provider<MyTeamContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers without calling any, so building the factory never creates dependencies.
     */
    public MyTeamPresenter_Factory(Provider<MyTeamContract.Model> modelProvider,
                                     Provider<MyTeamContract.View> rootViewProvider,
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
    public MyTeamPresenter get() {
        // Delegates to the static provideInstance so code holding only the providers can build a
        // presenter the same way without a factory object.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Java evaluates arguments left to right, so modelProvider.get() runs before
     * rootViewProvider.get(); if any provider throws, the exception propagates and no presenter is
     * returned.
     */
    public static MyTeamPresenter provideInstance(Provider<MyTeamContract.Model> modelProvider,
                                                    Provider<MyTeamContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        MyTeamPresenter presenter = new MyTeamPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        MyTeamPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        // Fields are set in the same order injectMembers uses: error handler, application, image
        // loader, app manager.
        MyTeamPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        MyTeamPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        MyTeamPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Returned fully injected; the factory keeps no reference to it.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static MyTeamPresenter_Factory create(Provider<MyTeamContract.Model> modelProvider,
                                                   Provider<MyTeamContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new MyTeamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static MyTeamPresenter newMyTeamPresenter(MyTeamContract.Model model, MyTeamContract.View rootView) {
        // For the same state provideInstance gives, pass the result to
        // MyTeamPresenter_MembersInjector.injectMembers.
        return new MyTeamPresenter(model, rootView);
    }
}
