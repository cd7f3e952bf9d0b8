/*
 * Creates OrgApprovePresenter instances from six providers: two supply the constructor's model and
 * view, and four supply the fields set afterwards. get() delegates to the static provideInstance,
 * which calls each provider once, builds the presenter and assigns its fields through the static
 * setters of OrgApprovePresenter_MembersInjector. create only wraps the providers, and
 * newOrgApprovePresenter builds a bare presenter with no fields set.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.OrgApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OrgApprovePresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class OrgApprovePresenter_Factory implements Factory<OrgApprovePresenter> {
    /**
     * Supplies the first constructor argument and is asked once per presenter built, just before
     * rootViewProvider, because Java evaluates arguments left to right.
     */
    private final Provider<OrgApproveContract.Model> modelProvider;

    private final Provider<OrgApproveContract.View> rootViewProvider;

    /**
     * This and the three providers below are asked in this order after the constructor returns:
     * error handler, application, image loader, app manager.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory obtains no
     * dependencies.
     */
    public OrgApprovePresenter_Factory(Provider<OrgApproveContract.Model> modelProvider,
                                     Provider<OrgApproveContract.View> rootViewProvider,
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
     * Each call asks all six providers again, so two calls give two presenters whose fields share
     * objects only where a provider returns the same one.
     */
    @Override
    public OrgApprovePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Static so a caller holding providers but no factory can build a presenter. If any provider
     * throws, the partly built presenter is dropped and nothing is returned.
     */
    public static OrgApprovePresenter provideInstance(Provider<OrgApproveContract.Model> modelProvider,
                                                    Provider<OrgApproveContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        OrgApprovePresenter presenter = new OrgApprovePresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        OrgApprovePresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        OrgApprovePresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        OrgApprovePresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        OrgApprovePresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Returned with all four fields assigned, so submitOrgApprove can read mErrorHandler.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static OrgApprovePresenter_Factory create(Provider<OrgApproveContract.Model> modelProvider,
                                                   Provider<OrgApproveContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new OrgApprovePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static OrgApprovePresenter newOrgApprovePresenter(OrgApproveContract.Model model, OrgApproveContract.View rootView) {
        // For callers that inject the fields themselves, for example through
        // OrgApprovePresenter_MembersInjector.injectMembers.
        return new OrgApprovePresenter(model, rootView);
    }
}
