/*
 * Turns six providers into a wired CreateTeamPresenter. Model and view go to the constructor, and
 * the other four values are written afterwards through CreateTeamPresenter_MembersInjector's
 * static setters. get() only forwards the stored providers to the static provideInstance, so both
 * paths build presenters the same way; newCreateTeamPresenter skips the setters.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.CreateTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CreateTeamPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class CreateTeamPresenter_Factory implements Factory<CreateTeamPresenter> {
    /**
     * Kept unresolved; each get() calls every provider once, so a provider that yields a new
     * object per call gives each presenter its own.
     */
    private final Provider<CreateTeamContract.Model> modelProvider;

    private final Provider<CreateTeamContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * No provider is called or checked for null here; a null provider only fails, with a
     * NullPointerException, when get() reaches it.
     */
    public CreateTeamPresenter_Factory(Provider<CreateTeamContract.Model> modelProvider,
                                     Provider<CreateTeamContract.View> rootViewProvider,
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
    public CreateTeamPresenter get() {
        // Forwards the fields unchanged, so calling get() equals calling provideInstance with
        // these six providers.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Providers are called in a fixed order: model, view, error handler, application, image
     * loader, app manager. If one throws, the later ones are never called and no presenter is
     * returned.
     */
    public static CreateTeamPresenter provideInstance(Provider<CreateTeamContract.Model> modelProvider,
                                                    Provider<CreateTeamContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        CreateTeamPresenter presenter = new CreateTeamPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        CreateTeamPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        CreateTeamPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        CreateTeamPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        CreateTeamPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        // Every field holds exactly what its provider returned, null included, since the setters
        // assign without checks.
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static CreateTeamPresenter_Factory create(Provider<CreateTeamContract.Model> modelProvider,
                                                   Provider<CreateTeamContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // Equivalent to calling the public constructor with the same six providers.
        return new CreateTeamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static CreateTeamPresenter newCreateTeamPresenter(CreateTeamContract.Model model, CreateTeamContract.View rootView) {
        // Model and view come as values, not providers, so no provider is called; each call
        // returns a new presenter.
        return new CreateTeamPresenter(model, rootView);
    }
}
