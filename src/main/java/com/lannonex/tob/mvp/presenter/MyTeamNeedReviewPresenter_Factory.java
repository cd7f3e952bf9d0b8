/*
 * Creates MyTeamNeedReviewPresenter instances on demand from six stored providers. get() forwards
 * to the static provideInstance, which constructs the presenter from the model and view. It then
 * assigns the error handler, application, image loader and app manager through
 * MyTeamNeedReviewPresenter_MembersInjector's static setters. create is a static wrapper around
 * the constructor, and newMyTeamNeedReviewPresenter builds without any providers.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyTeamNeedReviewPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class MyTeamNeedReviewPresenter_Factory implements Factory<MyTeamNeedReviewPresenter> {
    /**
     * Queried on every get(); which model instance each presenter gets depends on this provider's
     * own scoping.
     */
    private final Provider<MyTeamNeedReviewContract.Model> modelProvider;

    /**
     * Supplies the view passed to the presenter constructor, also once per get().
     */
    private final Provider<MyTeamNeedReviewContract.View> rootViewProvider;

    /**
     * This provider and the next three feed field injection, which happens after the constructor
     * returns.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores references; no provider is resolved here, so building the factory cannot fail
     * because of a dependency.
     */
    public MyTeamNeedReviewPresenter_Factory(Provider<MyTeamNeedReviewContract.Model> modelProvider,
                                     Provider<MyTeamNeedReviewContract.View> rootViewProvider,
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
     * Each call produces a separate presenter; for example, two get() calls resolve every provider
     * twice.
     */
    @Override
    public MyTeamNeedReviewPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Resolution order is fixed: model, then view, then error handler, application, image loader
     * and app manager. If one throws, the later ones are never asked and no presenter is returned.
     */
    public static MyTeamNeedReviewPresenter provideInstance(Provider<MyTeamNeedReviewContract.Model> modelProvider,
                                                    Provider<MyTeamNeedReviewContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        MyTeamNeedReviewPresenter presenter = new MyTeamNeedReviewPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        MyTeamNeedReviewPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        MyTeamNeedReviewPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        MyTeamNeedReviewPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        MyTeamNeedReviewPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // All four fields have been written by now, with whatever values the providers gave, null
        // included.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static MyTeamNeedReviewPresenter_Factory create(Provider<MyTeamNeedReviewContract.Model> modelProvider,
                                                   Provider<MyTeamNeedReviewContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new MyTeamNeedReviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static MyTeamNeedReviewPresenter newMyTeamNeedReviewPresenter(MyTeamNeedReviewContract.Model model, MyTeamNeedReviewContract.View rootView) {
        // Bypasses all six providers; a caller that needs the four injected fields must set them
        // itself, for example with the members injector's static setters.
        return new MyTeamNeedReviewPresenter(model, rootView);
    }
}
