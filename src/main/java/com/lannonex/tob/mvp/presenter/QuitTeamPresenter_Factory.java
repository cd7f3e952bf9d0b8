/*
 * Creates QuitTeamPresenter objects for Dagger from six providers: the model and view go to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * into fields through the static setters of QuitTeamPresenter_MembersInjector. create() only
 * stores providers; nothing is resolved until get() or provideInstance is called.
 * newQuitTeamPresenter offers construction without any field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.QuitTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuitTeamPresenter_Factory implements Factory<QuitTeamPresenter> {
    /**
     * Model and view providers feed the constructor; the remaining four providers are used only
     * for field injection afterwards.
     */
    private final Provider<QuitTeamContract.Model> modelProvider;

    private final Provider<QuitTeamContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public QuitTeamPresenter_Factory(Provider<QuitTeamContract.Model> modelProvider,
                                     Provider<QuitTeamContract.View> rootViewProvider,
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
     * Delegates to provideInstance with the stored providers, so each call returns a fresh
     * presenter and queries every provider again.
     */
    @Override
    public QuitTeamPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static QuitTeamPresenter provideInstance(Provider<QuitTeamContract.Model> modelProvider,
                                                    Provider<QuitTeamContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // The constructor runs first, so inside it the injected fields are still null; nothing the
        // constructor calls may depend on them.
        QuitTeamPresenter presenter = new QuitTeamPresenter(modelProvider.get(), rootViewProvider.get());
        // Setters run in the same order injectMembers uses: error handler, application, image
        // loader, app manager.
        QuitTeamPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        QuitTeamPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        QuitTeamPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        QuitTeamPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point that stores the providers without invoking any of them.
     */
    public static QuitTeamPresenter_Factory create(Provider<QuitTeamContract.Model> modelProvider,
                                                   Provider<QuitTeamContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new QuitTeamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bypasses injection: the returned presenter has all four injected fields null, so callers
     * needing them must run QuitTeamPresenter_MembersInjector on it.
     */
    public static QuitTeamPresenter newQuitTeamPresenter(QuitTeamContract.Model model, QuitTeamContract.View rootView) {
        return new QuitTeamPresenter(model, rootView);
    }
}
