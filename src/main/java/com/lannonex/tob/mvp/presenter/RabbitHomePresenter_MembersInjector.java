/*
 * Sets the error handler, application, image loader and app manager fields of a
 * RabbitHomePresenter from four providers. The constructor and create only store the providers.
 * injectMembers calls get on each provider at injection time, so each provider's binding decides
 * whether presenters share a value or each get a new one. The static inject methods each write one
 * field and can also be called alone with a value already in hand.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four field-injected dependencies of RabbitHomePresenter on an instance that already
 * exists. The model and view passed to its constructor are not handled here.
 */
public final class RabbitHomePresenter_MembersInjector implements MembersInjector<RabbitHomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RabbitHomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RabbitHomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
      return new RabbitHomePresenter_MembersInjector(
          mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RabbitHomePresenter instance) {  
    // Each provider is asked once per call, in the order error handler, application, image loader,
    // app manager. Injecting the same presenter again asks every provider again and overwrites all
    // four fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      RabbitHomePresenter instance, RxErrorHandler mErrorHandler) {  
    // This is a plain assignment with no null check, so a provider that returns null leaves the
    // field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RabbitHomePresenter instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RabbitHomePresenter instance, ImageLoader2 mImageLoader) {  
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      RabbitHomePresenter instance, AppManager mAppManager) {  
    instance.mAppManager = mAppManager;
  }
}
