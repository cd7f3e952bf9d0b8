/*
 * Creates JoinTeamIntroPresenter instances for the dependency graph from six providers: two for
 * the constructor and four for field injection. get delegates to the static provideInstance.
 * provideInstance asks the model and view providers first and constructs the presenter. It then
 * fills the error handler, application, image loader and app manager through the static setters of
 * JoinTeamIntroPresenter_MembersInjector. create only wraps the providers, and
 * newJoinTeamIntroPresenter skips injection entirely.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds JoinTeamIntroPresenter: constructor arguments first, then the four injected fields. Every
 * get() returns a new presenter; nothing is cached here.
 */
public final class JoinTeamIntroPresenter_Factory implements Factory<JoinTeamIntroPresenter> {
    /**
     * These are the two constructor providers; each get() calls both again, so any new model or
     * view they return goes only to the new presenter.
     */
    private final Provider<JoinTeamIntroContract.Model> modelProvider;

    private final Provider<JoinTeamIntroContract.View> rootViewProvider;

    /**
     * These are the four field providers, read in the order error handler, application, image
     * loader, app manager when a presenter is built.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them or checking them for null; a null provider fails
     * only when get() later dereferences it.
     */
    public JoinTeamIntroPresenter_Factory(Provider<JoinTeamIntroContract.Model> modelProvider,
                                     Provider<JoinTeamIntroContract.View> rootViewProvider,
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
    public JoinTeamIntroPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Java evaluates the constructor arguments left to right, so the model provider is asked
     * before the view provider, and both before any field provider.
     */
    public static JoinTeamIntroPresenter provideInstance(Provider<JoinTeamIntroContract.Model> modelProvider,
                                                    Provider<JoinTeamIntroContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                                    Provider<Application> mApplicationProvider,
                                                    Provider<ImageLoader2> mImageLoaderProvider,
                                                    Provider<AppManager> mAppManagerProvider) {
        // Until the next four calls run, mErrorHandler, mApplication, mImageLoader and mAppManager
        // are null, so the constructor must not rely on them.
        JoinTeamIntroPresenter presenter = new JoinTeamIntroPresenter(modelProvider.get(), rootViewProvider.get());
        // Reuses the members injector's static setters so this path and injectMembers assign
        // fields identically.
        JoinTeamIntroPresenter_MembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        // Provider results are assigned as returned; a null from any provider leaves that field
        // null without error.
        JoinTeamIntroPresenter_MembersInjector.injectMApplication(presenter, mApplicationProvider.get());
        JoinTeamIntroPresenter_MembersInjector.injectMImageLoader(presenter, mImageLoaderProvider.get());
        JoinTeamIntroPresenter_MembersInjector.injectMAppManager(presenter, mAppManagerProvider.get());
        return presenter;
    }

    /**
     * Static entry point that only stores the providers; none is called until get().
     */
    public static JoinTeamIntroPresenter_Factory create(Provider<JoinTeamIntroContract.Model> modelProvider,
                                                   Provider<JoinTeamIntroContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader2> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // Returns a new factory on each call; two factories over the same providers still build
        // separate presenters.
        return new JoinTeamIntroPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor only; the four injected fields stay null unless assigned afterwards.
     */
    public static JoinTeamIntroPresenter newJoinTeamIntroPresenter(JoinTeamIntroContract.Model model, JoinTeamIntroContract.View rootView) {
        // To reach the same state as get(), a caller would follow this with
        // JoinTeamIntroPresenter_MembersInjector.injectMembers, which sets the same four fields.
        return new JoinTeamIntroPresenter(model, rootView);
    }
}
