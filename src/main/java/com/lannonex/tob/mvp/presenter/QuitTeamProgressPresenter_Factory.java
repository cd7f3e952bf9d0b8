/*
 * Creates QuitTeamProgressPresenter objects for Dagger from six stored providers. get() and
 * provideInstance pass the model and view to the constructor, then write the error handler,
 * application, image loader and app manager into fields through
 * QuitTeamProgressPresenter_MembersInjector's static setters. create() only stores providers, so
 * no dependency is looked up until a presenter is requested, and newQuitTeamProgressPresenter
 * builds one without field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuitTeamProgressPresenter_Factory implements Factory<QuitTeamProgressPresenter> {
    /**
     * The model and view providers feed the constructor; the other four are used only for field
     * injection after it returns.
     */
    private final Provider<QuitTeamProgressContract.Model> modelProvider;

    private final Provider<QuitTeamProgressContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public QuitTeamProgressPresenter_Factory(Provider<QuitTeamProgressContract.Model> modelProvider,
                                     Provider<QuitTeamProgressContract.View> rootViewProvider,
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
     * Delegates to provideInstance with the stored providers, so each call builds a fresh
     * presenter and calls every provider again.
     */
    @Override
    public QuitTeamProgressPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static QuitTeamProgressPresenter provideInstance(Provider<QuitTeamProgressContract.Model> modelProvider,
                                                    Provider<QuitTeamProgressContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Construction comes first, so the four injected fields are still null while the
        // constructor and BasePresenter setup run.
        QuitTeamProgressPresenter presenter = new QuitTeamProgressPresenter(modelProvider.get(), rootViewProvider.get());
        // The setters follow the same order as injectMembers: error handler, application, image
        // loader, app manager.
        QuitTeamProgressPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        QuitTeamProgressPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        QuitTeamProgressPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        QuitTeamProgressPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point that keeps the providers without calling any of them.
     */
    public static QuitTeamProgressPresenter_Factory create(Provider<QuitTeamProgressContract.Model> modelProvider,
                                                   Provider<QuitTeamProgressContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new QuitTeamProgressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter with all four injected fields left null, since no setter runs; callers
     * needing those fields must inject them separately through
     * QuitTeamProgressPresenter_MembersInjector.
     */
    public static QuitTeamProgressPresenter newQuitTeamProgressPresenter(QuitTeamProgressContract.Model model, QuitTeamProgressContract.View rootView) {
        return new QuitTeamProgressPresenter(model, rootView);
    }
}
