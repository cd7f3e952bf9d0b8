/*
 * Builds OrgInfoPresenter instances from six providers: the model and view go to the constructor,
 * and the error handler, application, image loader and app manager are assigned afterwards. get()
 * calls the static provideInstance, which asks each provider once and assigns the fields with the
 * static setters of OrgInfoPresenter_MembersInjector. create wraps the providers without calling
 * them, and newOrgInfoPresenter returns a presenter whose fields are still null.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.OrgInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OrgInfoPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class OrgInfoPresenter_Factory implements Factory<OrgInfoPresenter> {
    /**
     * Asked once per presenter built, before rootViewProvider, since constructor arguments are
     * evaluated left to right.
     */
    private final Provider<OrgInfoContract.Model> modelProvider;

    private final Provider<OrgInfoContract.View> rootViewProvider;

    /**
     * This and the next three providers are asked only after the constructor has returned, in the
     * order error handler, application, image loader, app manager.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers and calls none of them, so no dependency is obtained until get() runs.
     */
    public OrgInfoPresenter_Factory(Provider<OrgInfoContract.Model> modelProvider,
                                     Provider<OrgInfoContract.View> rootViewProvider,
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
     * Every call asks all six providers afresh and returns a different presenter; fields share
     * objects only where a provider hands back the same instance.
     */
    @Override
    public OrgInfoPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Static so code holding the providers but no factory instance can build a presenter. A
     * provider that throws aborts the build, and the half-built presenter is never returned.
     */
    public static OrgInfoPresenter provideInstance(Provider<OrgInfoContract.Model> modelProvider,
                                                    Provider<OrgInfoContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        OrgInfoPresenter presenter = new OrgInfoPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        OrgInfoPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        OrgInfoPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        OrgInfoPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        OrgInfoPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Returned with all four fields set, which getOrgInfo needs because it reads
        // mErrorHandler.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static OrgInfoPresenter_Factory create(Provider<OrgInfoContract.Model> modelProvider,
                                                   Provider<OrgInfoContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new OrgInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static OrgInfoPresenter newOrgInfoPresenter(OrgInfoContract.Model model, OrgInfoContract.View rootView) {
        // For callers that set the fields themselves, for example with
        // OrgInfoPresenter_MembersInjector.injectMembers.
        return new OrgInfoPresenter(model, rootView);
    }
}
