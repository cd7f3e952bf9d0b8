/*
 * Fills the five injectable fields of an existing LoginPresenter from Providers. injectMembers
 * fetches each value and hands it to a static setter; the same setters are called by
 * LoginPresenter_Factory, so both paths assign the fields the same way. The setters write the
 * package-private fields directly, which works because this class shares the presenter's package.
 */
package com.lannonex.tob.login.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.login.component.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<TokenManager> mDataHolderProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<TokenManager> mDataHolderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataHolderProvider = mDataHolderProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<TokenManager> mDataHolderProvider) {
    return new LoginPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDataHolderProvider);
  }

  // Each provider is queried once per call, so injecting the same presenter twice overwrites every
  // field with fresh provider results.
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMDataHolder(instance, mDataHolderProvider.get());
  }

  // Plain assignment with no null check: a null argument leaves the field null.
  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LoginPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The token manager set here is the one that login and authLogin write the returned TokenBean
  // into.
  public static void injectMDataHolder(LoginPresenter instance, TokenManager mDataHolder) {
    instance.mDataHolder = mDataHolder;
  }
}
