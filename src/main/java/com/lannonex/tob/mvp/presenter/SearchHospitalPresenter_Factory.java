/*
 * Builds SearchHospitalPresenter for Dagger from six providers: two feed the constructor, and the
 * other four fill package-private fields through SearchHospitalPresenter_MembersInjector's static
 * setters. get() delegates to the static provideInstance, so code holding the providers but no
 * factory instance can build a presenter the same way. Every provider is read again at each get(),
 * so whether model, view or handler are shared between presenters depends only on how those
 * providers are scoped. newSearchHospitalPresenter is the bare constructor path.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.SearchHospitalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SearchHospitalPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class SearchHospitalPresenter_Factory implements Factory<SearchHospitalPresenter> {
    /**
     * Feeds the presenter's constructor together with rootViewProvider; the remaining four
     * providers are only used for field injection after construction.
     */
    private final Provider<SearchHospitalContract.Model> modelProvider;

    private final Provider<SearchHospitalContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Parameter order must match here, in provideInstance and in create; all six types differ, so
     * swapping two providers fails to compile rather than wiring the wrong value.
     */
    public SearchHospitalPresenter_Factory(Provider<SearchHospitalContract.Model> modelProvider,
                                     Provider<SearchHospitalContract.View> rootViewProvider,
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
    public SearchHospitalPresenter get() {
        // Forwards the stored providers unchanged; all six provider get() calls happen inside
        // provideInstance, once per presenter built.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SearchHospitalPresenter provideInstance(Provider<SearchHospitalContract.Model> modelProvider,
                                                    Provider<SearchHospitalContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        SearchHospitalPresenter presenter = new SearchHospitalPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        SearchHospitalPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        // Each setter assigns exactly one field, so these four lines do not depend on one
        // another's order.
        SearchHospitalPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        SearchHospitalPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        SearchHospitalPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Returned only after all four fields are set, so callers of this path never receive a
        // partly injected presenter.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static SearchHospitalPresenter_Factory create(Provider<SearchHospitalContract.Model> modelProvider,
                                                   Provider<SearchHospitalContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // Only stores references; a null provider passed here fails later, when get() calls it,
        // not now.
        return new SearchHospitalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static SearchHospitalPresenter newSearchHospitalPresenter(SearchHospitalContract.Model model, SearchHospitalContract.View rootView) {
        // To get a fully wired presenter from this path, follow it with
        // SearchHospitalPresenter_MembersInjector.injectMembers or its four static setters.
        return new SearchHospitalPresenter(model, rootView);
    }
}
