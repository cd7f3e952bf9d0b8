/*
 * Builds MyMessagePresenter instances for Dagger. Each get() constructs a new presenter from the
 * model and view providers, then sets its four framework fields through
 * MyMessagePresenter_MembersInjector's static setters. The presenter's constructor reads the
 * adapter and message list from the view, so the view provider must supply a view that can return
 * them at build time. The providers are stored unchanged and queried only when an instance is
 * built.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMessagePresenter_Factory implements Factory<MyMessagePresenter> {
    private final Provider<MyMessageContract.Model> modelProvider;

    private final Provider<MyMessageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader2> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MyMessagePresenter_Factory(Provider<MyMessageContract.Model> modelProvider, Provider<MyMessageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * No instance is kept between calls; every call builds a new presenter and calls get() on all
     * six providers again.
     */
    @Override
    public MyMessagePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static MyMessagePresenter provideInstance(Provider<MyMessageContract.Model> modelProvider, Provider<MyMessageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The model and view come first, through the constructor. The injected fields are still
        // null at that point, which is why the constructor uses only the view.
        MyMessagePresenter instance = new MyMessagePresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider is asked exactly once per instance, in the order error handler,
        // Application, image loader, AppManager.
        MyMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        MyMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        MyMessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        MyMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is resolved until get() runs.
     */
    public static MyMessagePresenter_Factory create(Provider<MyMessageContract.Model> modelProvider, Provider<MyMessageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyMessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Leaves the framework fields unset, so the request methods' subscribers would get a null
     * error handler unless something injects it first.
     */
    public static MyMessagePresenter newMyMessagePresenter(MyMessageContract.Model model, MyMessageContract.View rootView) {
        return new MyMessagePresenter(model, rootView);
    }
}
