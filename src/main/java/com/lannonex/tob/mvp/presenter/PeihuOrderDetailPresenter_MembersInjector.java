/*
 * Sets the error handler, Application, image loader and app manager fields of a
 * PeihuOrderDetailPresenter that has already been built. injectMembers pulls one value from each
 * stored Provider and passes it to the matching static setter. PeihuOrderDetailPresenter_Factory
 * calls those same setters directly, right after it runs the constructor.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The setters assign the presenter's package-visible fields directly, which ties this class to the
 * presenter's package.
 */
public final class PeihuOrderDetailPresenter_MembersInjector
    implements MembersInjector<PeihuOrderDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PeihuOrderDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PeihuOrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    return new PeihuOrderDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Queries every provider again on each call, in the order error handler, application, image
   * loader, app manager. None of the four values is checked for null.
   */
  @Override
  public void injectMembers(PeihuOrderDetailPresenter instance) {  
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain assignment, so a later call overwrites whatever value the field held.
   */
  public static void injectMErrorHandler(
      PeihuOrderDetailPresenter instance, RxErrorHandler mErrorHandler) {  
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      PeihuOrderDetailPresenter instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      PeihuOrderDetailPresenter instance, ImageLoader2 mImageLoader) {  
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      PeihuOrderDetailPresenter instance, AppManager mAppManager) {  
    instance.mAppManager = mAppManager;
  }
}
