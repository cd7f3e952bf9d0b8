/*
 * Copies four provider values into the fields of an OfferPricePresenter. injectMembers fetches one
 * value per provider and passes it to the matching static setter. OfferPricePresenter_Factory
 * calls those same setters directly after building a presenter, so both paths write the fields the
 * same way.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four field-injected dependencies of OfferPricePresenter on an instance that already
 * exists. The model and view passed to its constructor are not handled here.
 */
public final class OfferPricePresenter_MembersInjector implements MembersInjector<OfferPricePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them; values are fetched anew on each injectMembers call,
   * and a null provider is only detected there.
   */
  public OfferPricePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OfferPricePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
      // Equivalent to the constructor, returned as the MembersInjector interface.
      return new OfferPricePresenter_MembersInjector(
          mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OfferPricePresenter instance) {  
    // Fixed order: error handler, application, image loader, app manager. A throwing get() ends
    // the call midway, with the earlier fields already overwritten.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      OfferPricePresenter instance, RxErrorHandler mErrorHandler) {  
    // No checks: a null instance throws NullPointerException here, and a null value is stored as
    // given. The other three setters behave the same way.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      OfferPricePresenter instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      OfferPricePresenter instance, ImageLoader2 mImageLoader) {  
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      OfferPricePresenter instance, AppManager mAppManager) {  
    instance.mAppManager = mAppManager;
  }
}
