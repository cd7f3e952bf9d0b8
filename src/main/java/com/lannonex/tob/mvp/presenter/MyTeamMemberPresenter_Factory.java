/*
 * Produces MyTeamMemberPresenter objects for the dependency graph. get() and the static
 * provideInstance share one path: they build the presenter from the model and view providers, then
 * copy four more dependencies in through MyTeamMemberPresenter_MembersInjector's static setters.
 * create only wraps the providers, and newMyTeamMemberPresenter skips them entirely.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyTeamMemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyTeamMemberPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class MyTeamMemberPresenter_Factory implements Factory<MyTeamMemberPresenter> {
    /**
     * Resolved once per get(), so the presenter's model is whatever this provider returns at that
     * moment.
     */
    private final Provider<MyTeamMemberContract.Model> modelProvider;

    private final Provider<MyTeamMemberContract.View> rootViewProvider;

    /**
     * Read after construction, together with the three providers below it.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the six providers without calling any, so a provider that fails does so later, inside
     * get().
     */
    public MyTeamMemberPresenter_Factory(Provider<MyTeamMemberContract.Model> modelProvider,
                                     Provider<MyTeamMemberContract.View> rootViewProvider,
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

    /**
     * Delegates to the static provideInstance with the stored providers, so both entry points
     * build presenters the same way.
     */
    @Override
    public MyTeamMemberPresenter get() {
        // Example: three calls give three presenters and ask each of the six providers three
        // times.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Provider calls happen in a fixed order: model, then view (Java evaluates constructor
     * arguments left to right), then error handler, application, image loader and app manager. An
     * exception from any of them stops the build, and nothing is returned.
     */
    public static MyTeamMemberPresenter provideInstance(Provider<MyTeamMemberContract.Model> modelProvider,
                                                    Provider<MyTeamMemberContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        MyTeamMemberPresenter presenter = new MyTeamMemberPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        MyTeamMemberPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        MyTeamMemberPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        MyTeamMemberPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        MyTeamMemberPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // The returned presenter has all four injected fields assigned, null included if a
        // provider returned null.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static MyTeamMemberPresenter_Factory create(Provider<MyTeamMemberContract.Model> modelProvider,
                                                   Provider<MyTeamMemberContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new MyTeamMemberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static MyTeamMemberPresenter newMyTeamMemberPresenter(MyTeamMemberContract.Model model, MyTeamMemberContract.View rootView) {
        // Callers using this path must assign mErrorHandler, mApplication, mImageLoader and
        // mAppManager themselves, for example through the members injector's static setters,
        // before any code uses them.
        return new MyTeamMemberPresenter(model, rootView);
    }
}
