/*
 * Builds BindMobilePresenter instances for Dagger from seven providers. The model and the view go
 * to the constructor, and the error handler, application, image loader, app manager and token
 * holder are then written into fields through BindMobilePresenter_MembersInjector. get delegates
 * to the static provideInstance, create wraps the providers in a factory, and
 * newBindMobilePresenter constructs a presenter without field injection.
 */
package com.lannonex.tob.login.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.login.component.TokenManager;
import com.lannonex.tob.login.mvp.contract.BindMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call constructs a new presenter and calls get on every provider again.
 */
public final class BindMobilePresenter_Factory implements Factory<BindMobilePresenter> {
  private final Provider<BindMobileContract.Model> modelProvider;

  private final Provider<BindMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TokenManager> mDataHolderProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public BindMobilePresenter_Factory(
      Provider<BindMobileContract.Model> modelProvider,
      Provider<BindMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TokenManager> mDataHolderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataHolderProvider = mDataHolderProvider;
  }

  /**
   * Delegates to provideInstance with the providers held by this factory.
   */
  @Override
  public BindMobilePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDataHolderProvider);
  }

  /**
   * Being static, it needs no factory instance and builds a fully injected presenter from any
   * matching providers.
   */
  public static BindMobilePresenter provideInstance(
      Provider<BindMobileContract.Model> modelProvider,
      Provider<BindMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TokenManager> mDataHolderProvider) {
    // The constructor runs first, so the injected fields are still null while it executes; the
    // five field writes follow in a fixed order.
    BindMobilePresenter instance = new BindMobilePresenter(modelProvider.get(), rootViewProvider.get());
    BindMobilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindMobilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindMobilePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindMobilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The token holder is set last; register depends on it when it saves the token from a
    // successful response.
    BindMobilePresenter_MembersInjector.injectMDataHolder(instance, mDataHolderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built here.
   */
  public static BindMobilePresenter_Factory create(
      Provider<BindMobileContract.Model> modelProvider,
      Provider<BindMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TokenManager> mDataHolderProvider) {
    return new BindMobilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDataHolderProvider);
  }

  /**
   * The returned presenter has a null error handler, application, image loader, app manager and
   * token holder until a members injector fills them.
   */
  public static BindMobilePresenter newBindMobilePresenter(
      BindMobileContract.Model model, BindMobileContract.View rootView) {
    return new BindMobilePresenter(model, rootView);
  }
}
