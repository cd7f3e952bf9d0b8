/*
 * Builds MyFeedbackPresenter instances for Dagger. Each get() constructs a new presenter from the
 * model and view providers, then fills its four framework fields through the static setters of
 * MyFeedbackPresenter_MembersInjector. Construction comes first and field injection second, so
 * those fields are still null while the presenter's constructor runs. The six providers are stored
 * unchanged and queried only when an instance is built.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyFeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFeedbackPresenter_Factory implements Factory<MyFeedbackPresenter> {
    private final Provider<MyFeedbackContract.Model> modelProvider;

    private final Provider<MyFeedbackContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyFeedbackPresenter_Factory(Provider<MyFeedbackContract.Model> modelProvider, Provider<MyFeedbackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Nothing is cached here: two calls give two distinct presenters, and each call runs get() on
     * every provider again.
     */
    @Override
    public MyFeedbackPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyFeedbackPresenter provideInstance(Provider<MyFeedbackContract.Model> modelProvider, Provider<MyFeedbackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The constructor receives only the model and the view, so nothing it does may rely on the
        // injected fields.
        MyFeedbackPresenter instance = new MyFeedbackPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is asked exactly once per instance, in the order error handler,
        // Application, image loader, AppManager.
        MyFeedbackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyFeedbackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyFeedbackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyFeedbackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static MyFeedbackPresenter_Factory create(Provider<MyFeedbackContract.Model> modelProvider, Provider<MyFeedbackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyFeedbackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so a presenter made here keeps null framework fields until something
     * else sets them.
     */
    public static MyFeedbackPresenter newMyFeedbackPresenter(MyFeedbackContract.Model model, MyFeedbackContract.View rootView) {
        return new MyFeedbackPresenter(model, rootView);
    }
}
