/*
 * Creates OrderBroadcastDialogPresenter objects from six providers. provideInstance builds the
 * presenter from the model and view, then sets the error handler, Application, image loader and
 * app manager through the static setters of OrderBroadcastDialogPresenter_MembersInjector. That
 * order matters, because every request method of the presenter builds its ErrorHandleSubscriber
 * from the error handler field. get asks every provider again on each call.
 * newOrderBroadcastDialogPresenter skips the field step entirely.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderBroadcastDialogPresenter_Factory
    implements Factory<OrderBroadcastDialogPresenter> {
  /**
   * The providers are stored unresolved; the model and view providers are read only inside
   * provideInstance.
   */
  private final Provider<OrderBroadcastDialogContract.Model> modelProvider;

  private final Provider<OrderBroadcastDialogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderBroadcastDialogPresenter_Factory(
      Provider<OrderBroadcastDialogContract.Model> modelProvider,
      Provider<OrderBroadcastDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor only stores the providers; nothing is resolved until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public OrderBroadcastDialogPresenter get() {
    // A new presenter on every call; this factory caches nothing.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OrderBroadcastDialogPresenter provideInstance(
      Provider<OrderBroadcastDialogContract.Model> modelProvider,
      Provider<OrderBroadcastDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor first, because the field setters need an existing instance; the model and view
    // become the presenter's mModel and mRootView through the base class.
    OrderBroadcastDialogPresenter instance =
        new OrderBroadcastDialogPresenter(modelProvider.get(), rootViewProvider.get());
    // After this line the error handler is set, so the presenter's request methods no longer build
    // their subscribers with a null handler.
    OrderBroadcastDialogPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OrderBroadcastDialogPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OrderBroadcastDialogPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    // Last field set before the instance is returned, so callers always receive a presenter with
    // all four fields assigned from the providers.
    OrderBroadcastDialogPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them, so provider failures surface on get rather than
   * here.
   */
  public static OrderBroadcastDialogPresenter_Factory create(
      Provider<OrderBroadcastDialogContract.Model> modelProvider,
      Provider<OrderBroadcastDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderBroadcastDialogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection; before calling its request methods, the caller
   * must set mErrorHandler, or the subscribers receive null.
   */
  public static OrderBroadcastDialogPresenter newOrderBroadcastDialogPresenter(
      OrderBroadcastDialogContract.Model model, OrderBroadcastDialogContract.View rootView) {
    return new OrderBroadcastDialogPresenter(model, rootView);
  }
}
