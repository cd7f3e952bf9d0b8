/*
 * Injects four dependencies into an OrgApprovePresenter after it has been built. The injector only
 * holds providers until injectMembers runs. That call pulls one value from each provider and
 * stores it through a static setter, one setter per field. Because the setters are static and each
 * is a lone assignment, code that holds a presenter and a value can call them without creating an
 * injector.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four field dependencies on an existing OrgApprovePresenter. It writes the fields
 * directly, so they must stay non-private and the presenter must stay in this package.
 */
public final class OrgApprovePresenter_MembersInjector implements MembersInjector<OrgApprovePresenter> {
    /**
     * None of the four providers is called before injectMembers; repeated injections call get()
     * again each time.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OrgApprovePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader2> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider) {
        // No null checks: a null provider only throws, as a NullPointerException, when
        // injectMembers reaches its get().
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<OrgApprovePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                            Provider<Application> mApplicationProvider,
                                                            Provider<ImageLoader2> mImageLoaderProvider,
                                                            Provider<AppManager> mAppManagerProvider) {
        // Delegates to the constructor; the return type is the MembersInjector interface.
        return new OrgApprovePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(OrgApprovePresenter instance) {
        // The order is fixed. Should a get() throw, the fields set before it keep their new
        // values, the ones after it are not touched, and the presenter is left partly injected.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Static so OrgApprovePresenter_Factory can call it without an injector instance.
     */
    public static void injectMErrorHandler(OrgApprovePresenter instance, RxErrorHandler mErrorHandler) {
        // A null instance fails with NullPointerException at this assignment; a null handler is
        // stored as is.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(OrgApprovePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(OrgApprovePresenter instance, ImageLoader2 mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(OrgApprovePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
