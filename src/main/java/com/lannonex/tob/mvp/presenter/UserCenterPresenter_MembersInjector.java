/*
 * Sets the four fields of a UserCenterPresenter that its constructor does not take: error handler,
 * application, image loader and app manager. injectMembers reads each stored provider once and
 * hands the value to the matching static setter. UserCenterPresenter_Factory calls those same
 * setters directly after building the presenter. The user info holder is not injected here, since
 * the presenter fetches it itself.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCenterPresenter_MembersInjector implements MembersInjector<UserCenterPresenter> {
  /**
   * One provider per injected field, stored as given by the constructor and create.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserCenterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserCenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserCenterPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    // Every call reads the providers again, so injecting twice overwrites the earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      UserCenterPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, replacing any value already there.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserCenterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      UserCenterPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserCenterPresenter instance, AppManager mAppManager) {
    // Same direct field write as the other setters.
    instance.mAppManager = mAppManager;
  }
}
