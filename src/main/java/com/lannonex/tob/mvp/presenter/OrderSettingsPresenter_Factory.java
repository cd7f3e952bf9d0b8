/*
 * Produces OrderSettingsPresenter objects. provideInstance resolves the model and view providers
 * for the constructor. It then pulls the error handler, Application, image loader and app manager
 * and writes each into the new instance through OrderSettingsPresenter_MembersInjector's static
 * setters. get repeats this with the stored providers each time it is called. create wraps the
 * providers, and newOrderSettingsPresenter constructs the presenter without the field step.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.mvp.contract.OrderSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSettingsPresenter_Factory implements Factory<OrderSettingsPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed the field setters.
   */
  private final Provider<OrderSettingsContract.Model> modelProvider;

  private final Provider<OrderSettingsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderSettingsPresenter_Factory(
      Provider<OrderSettingsContract.Model> modelProvider,
      Provider<OrderSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Storage only; the providers are first read inside provideInstance.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderSettingsPresenter get() {
    // Each call builds and returns a separate presenter; nothing is cached.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OrderSettingsPresenter provideInstance(
      Provider<OrderSettingsContract.Model> modelProvider,
      Provider<OrderSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be written, so construction comes first.
    OrderSettingsPresenter instance =
        new OrderSettingsPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order, error handler through app manager, each fetching its value
    // just before assignment.
    OrderSettingsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OrderSettingsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OrderSettingsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    OrderSettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderSettingsPresenter_Factory create(
      Provider<OrderSettingsContract.Model> modelProvider,
      Provider<OrderSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; a failing provider shows up on the first get, not here.
    return new OrderSettingsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null.
   */
  public static OrderSettingsPresenter newOrderSettingsPresenter(
      OrderSettingsContract.Model model, OrderSettingsContract.View rootView) {
    return new OrderSettingsPresenter(model, rootView);
  }
}
