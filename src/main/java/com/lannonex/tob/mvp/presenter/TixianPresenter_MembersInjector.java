/*
 * Fills the four fields of a TixianPresenter that the constructor does not take: error handler,
 * application, image loader and app manager. injectMembers pulls one value from each stored
 * provider and passes it to the matching static setter. TixianPresenter_Factory calls those
 * setters directly once it has built the presenter. The setters assign package-private fields,
 * which is why this class shares the presenter's package.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TixianPresenter_MembersInjector implements MembersInjector<TixianPresenter> {
  /**
   * One provider is held for each injected field; create and the constructor only store them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TixianPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TixianPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TixianPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TixianPresenter instance) {
    // Each call reads its providers again, so injecting the same presenter twice overwrites the
    // fields with whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TixianPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, replacing any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TixianPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      TixianPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TixianPresenter instance, AppManager mAppManager) {
    // Same direct field write as the other setters.
    instance.mAppManager = mAppManager;
  }
}
