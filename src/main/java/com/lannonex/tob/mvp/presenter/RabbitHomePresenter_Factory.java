/*
 * Creates RabbitHomePresenter instances in two steps. First the model and view go to the
 * constructor. Then the error handler, application, image loader and app manager are written into
 * fields with RabbitHomePresenter_MembersInjector's static setters. The instance get() method just
 * forwards its six stored providers to the static provideInstance, where both steps happen.
 * newRabbitHomePresenter performs only the first step, for callers who already hold a model and
 * view.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.RabbitHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RabbitHomePresenter from six providers. A fresh presenter is constructed on every get()
 * call.
 */
public final class RabbitHomePresenter_Factory implements Factory<RabbitHomePresenter> {
  /**
   * Consumed by the constructor together with rootViewProvider; the other four providers serve
   * field injection only.
   */
  private final Provider<RabbitHomeContract.Model> modelProvider;

  private final Provider<RabbitHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RabbitHomePresenter_Factory(
      Provider<RabbitHomeContract.Model> modelProvider,
      Provider<RabbitHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No values are fetched and no nulls are checked here; a null provider fails only when
    // provideInstance calls get() on it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RabbitHomePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static RabbitHomePresenter provideInstance(
      Provider<RabbitHomeContract.Model> modelProvider,
      Provider<RabbitHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is obtained before the view because Java evaluates arguments left to right; field
    // injection has to wait until this object exists.
    RabbitHomePresenter instance = new RabbitHomePresenter(modelProvider.get(), rootViewProvider.get());
    // An exception from any get() here ends provideInstance with no presenter returned; the partly
    // injected object is discarded.
    RabbitHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RabbitHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RabbitHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RabbitHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RabbitHomePresenter_Factory create(
      Provider<RabbitHomeContract.Model> modelProvider,
      Provider<RabbitHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Equivalent to calling the constructor directly.
    return new RabbitHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone; the caller is responsible for setting the four injected fields
   * afterwards.
   */
  public static RabbitHomePresenter newRabbitHomePresenter(
      RabbitHomeContract.Model model, RabbitHomeContract.View rootView) {
    return new RabbitHomePresenter(model, rootView);
  }
}
