package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.InviteListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a InviteListPresenter from six providers. Every get() call constructs a new presenter
 * instead of reusing one.
 */
public final class InviteListPresenter_Factory implements Factory<InviteListPresenter> {
  private final Provider<InviteListContract.Model> modelProvider;

  private final Provider<InviteListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InviteListPresenter_Factory(
      Provider<InviteListContract.Model> modelProvider,
      Provider<InviteListContract.View> rootViewProvider,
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
  public InviteListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static InviteListPresenter provideInstance(
      Provider<InviteListContract.Model> modelProvider,
      Provider<InviteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and the view. The other four fields are set after it
    // returns, so the constructor must not read them.
    InviteListPresenter instance =
        new InviteListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per presenter, in this order: error handler, application, image
    // loader, app manager.
    InviteListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InviteListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InviteListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InviteListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This only stores the providers. None of them is called until get() runs.
   */
  public static InviteListPresenter_Factory create(
      Provider<InviteListContract.Model> modelProvider,
      Provider<InviteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InviteListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This builds the presenter without field injection, so mErrorHandler, mApplication,
   * mImageLoader and mAppManager stay null on the result.
   */
  public static InviteListPresenter newInviteListPresenter(
      InviteListContract.Model model, InviteListContract.View rootView) {
    return new InviteListPresenter(model, rootView);
  }
}
