/*
 * Writes the four field dependencies into a CatHomePresenter that already exists. injectMembers
 * takes a value from each stored provider and passes it to a static setter.
 * CatHomePresenter_Factory calls the same setters itself right after building a presenter.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CatHomePresenter_MembersInjector implements MembersInjector<CatHomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Every injectMembers call asks them again, so a second injection can
   * replace the fields.
   */
  public CatHomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static entry point returning the injector as the MembersInjector interface.
   */
  public static MembersInjector<CatHomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CatHomePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CatHomePresenter instance) {
    // Same order as the factory: error handler, application, image loader, app manager. If one
    // provider throws, the fields after it keep their old values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment with no checks, so null clears the field.
   */
  public static void injectMErrorHandler(CatHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CatHomePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CatHomePresenter instance,
      ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Replaces any app manager the presenter already held.
   */
  public static void injectMAppManager(CatHomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
