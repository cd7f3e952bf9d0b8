/*
 * Creates NewsListPresenter instances from six providers held since construction. get() routes
 * through the static provideInstance, which builds the presenter from the model and view
 * providers, then fills mErrorHandler, mApplication, mImageLoader and mAppManager using
 * NewsListPresenter_MembersInjector's static setters. Since getNewsList builds its
 * ErrorHandleSubscriber from mErrorHandler, a presenter from newNewsListPresenter needs its fields
 * injected before loading.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.NewsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NewsListPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
    /**
     * Supplies the first constructor argument; it is called once per built presenter.
     */
    private final Provider<NewsListContract.Model> modelProvider;

    private final Provider<NewsListContract.View> rootViewProvider;

    /**
     * Its value becomes the error handler that getNewsList passes to ErrorHandleSubscriber.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores references; no provider is called until get().
     */
    public NewsListPresenter_Factory(Provider<NewsListContract.Model> modelProvider,
                                     Provider<NewsListContract.View> rootViewProvider,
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
    public NewsListPresenter get() {
        // The factory holds no state beyond the providers, so each call yields a separate
        // presenter with its own mPage starting at 0.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Left-to-right argument evaluation calls modelProvider before rootViewProvider; a throwing
     * provider stops the build and nothing is returned.
     */
    public static NewsListPresenter provideInstance(Provider<NewsListContract.Model> modelProvider,
                                                    Provider<NewsListContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        NewsListPresenter presenter = new NewsListPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        NewsListPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        // Same assignment order as NewsListPresenter_MembersInjector.injectMembers, so both paths
        // set the fields alike.
        NewsListPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        NewsListPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        NewsListPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Returned with all four fields set, ready for getNewsList.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static NewsListPresenter_Factory create(Provider<NewsListContract.Model> modelProvider,
                                                   Provider<NewsListContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new NewsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static NewsListPresenter newNewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        // Follow with NewsListPresenter_MembersInjector.injectMembers to reach the state
        // provideInstance produces.
        return new NewsListPresenter(model, rootView);
    }
}
