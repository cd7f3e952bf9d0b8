/*
 * Assigns the four dependency fields of an existing OrderBroadcastDialogPresenter. injectMembers
 * fetches each value from its stored provider at call time and hands it to the matching static
 * setter. OrderBroadcastDialogPresenter_Factory also calls those static setters directly after
 * construction. The presenter's onDestroy nulls the same four fields, so injecting again after
 * destruction refills them.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderBroadcastDialogPresenter_MembersInjector
    implements MembersInjector<OrderBroadcastDialogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps providers rather than values so that each injection resolves fresh values.
   */
  public OrderBroadcastDialogPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OrderBroadcastDialogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderBroadcastDialogPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OrderBroadcastDialogPresenter instance) {
    // The error handler comes first because the presenter's request subscribers depend on it.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write, legal because the field is package-visible and this class is in the same
   * package; a null argument is stored as is.
   */
  public static void injectMErrorHandler(
      OrderBroadcastDialogPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      OrderBroadcastDialogPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      OrderBroadcastDialogPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Overwrites any earlier app manager reference without checking it.
   */
  public static void injectMAppManager(
      OrderBroadcastDialogPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
