/*
 * Supplies OfferPricePresenter instances with all six dependencies in place. The model and view go
 * through the presenter's constructor, and the other four are written into fields afterwards
 * through OfferPricePresenter_MembersInjector's static setters. get() hands its stored providers
 * to the static provideInstance, which does the actual work and can also be called directly with
 * six providers. newOfferPricePresenter serves callers that already hold a model and view and will
 * fill the fields themselves.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.OfferPriceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a OfferPricePresenter from six providers. A fresh presenter is constructed on every get()
 * call.
 */
public final class OfferPricePresenter_Factory implements Factory<OfferPricePresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining four feed field
   * injection after construction.
   */
  private final Provider<OfferPriceContract.Model> modelProvider;

  private final Provider<OfferPriceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OfferPricePresenter_Factory(
      Provider<OfferPriceContract.Model> modelProvider,
      Provider<OfferPriceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stored without checks; a null provider only fails once provideInstance calls get() on it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OfferPricePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OfferPricePresenter provideInstance(
      Provider<OfferPriceContract.Model> modelProvider,
      Provider<OfferPriceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view; the fields
    // below can only be set once this constructor has returned an object.
    OfferPricePresenter instance = new OfferPricePresenter(modelProvider.get(), rootViewProvider.get());
    // If any of these get() calls throws, the partly injected instance is never returned and is
    // simply dropped.
    OfferPricePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OfferPricePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OfferPricePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OfferPricePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OfferPricePresenter_Factory create(
      Provider<OfferPriceContract.Model> modelProvider,
      Provider<OfferPriceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OfferPricePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor only; none of the four setters is called, so the caller must inject those
   * fields itself, for example with OfferPricePresenter_MembersInjector.injectMembers.
   */
  public static OfferPricePresenter newOfferPricePresenter(
      OfferPriceContract.Model model, OfferPriceContract.View rootView) {
    return new OfferPricePresenter(model, rootView);
  }
}
