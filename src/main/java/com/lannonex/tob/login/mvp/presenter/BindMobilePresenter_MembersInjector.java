/*
 * Writes five dependencies into an existing BindMobilePresenter: the error handler, application,
 * image loader, app manager and token holder. injectMembers pulls a fresh value from each provider
 * and passes it to the matching static setter, and the factory calls those same setters directly
 * after construction. The setters can assign the presenter's fields because both classes share a
 * package and the fields are package-private.
 */
package com.lannonex.tob.login.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.login.component.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers instead of values, so each injectMembers call resolves them again.
 */
public final class BindMobilePresenter_MembersInjector implements MembersInjector<BindMobilePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TokenManager> mDataHolderProvider;

  public BindMobilePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TokenManager> mDataHolderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataHolderProvider = mDataHolderProvider;
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static MembersInjector<BindMobilePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<TokenManager> mDataHolderProvider) {
    return new BindMobilePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDataHolderProvider);
  }

  /**
   * Sets the fields in the same order the factory uses; it does not touch the model, the view or
   * the user-info holder.
   */
  @Override
  public void injectMembers(BindMobilePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMDataHolder(instance, mDataHolderProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null from the provider leaves the field null.
   */
  public static void injectMErrorHandler(BindMobilePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BindMobilePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BindMobilePresenter instance,
      ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BindMobilePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The token holder set here is the one register uses to save the token from a successful
   * registration.
   */
  public static void injectMDataHolder(BindMobilePresenter instance, TokenManager mDataHolder) {
    instance.mDataHolder = mDataHolder;
  }
}
