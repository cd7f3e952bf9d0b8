/*
 * Creates PeihuOrderListPresenter instances. The stored Model and View providers go to the
 * constructor, then the four framework fields are set through the static setters of
 * PeihuOrderListPresenter_MembersInjector. get() forwards the stored providers to provideInstance,
 * and create() builds the factory from the same six providers.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PeihuOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PeihuOrderListPresenter_Factory implements Factory<PeihuOrderListPresenter> {
  private final Provider<PeihuOrderListContract.Model> modelProvider;

  private final Provider<PeihuOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PeihuOrderListPresenter_Factory(
      Provider<PeihuOrderListContract.Model> modelProvider,
      Provider<PeihuOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call returns a new presenter with its own page counter starting at 1.
   */
  @Override
  public PeihuOrderListPresenter get() {  
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PeihuOrderListPresenter provideInstance(
      Provider<PeihuOrderListContract.Model> modelProvider,
      Provider<PeihuOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    // The constructor immediately asks the View for its adapter and order list, so the View from
    // rootViewProvider must be able to supply them at this point.
    PeihuOrderListPresenter instance =
        new PeihuOrderListPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection comes only after construction, so the error handler is null during the
    // constructor; nothing in the constructor uses it.
    PeihuOrderListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PeihuOrderListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PeihuOrderListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PeihuOrderListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no dependency is created until get() is called.
   */
  public static PeihuOrderListPresenter_Factory create(
      Provider<PeihuOrderListContract.Model> modelProvider,
      Provider<PeihuOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    return new PeihuOrderListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so mErrorHandler stays null until it is set
   * separately. The list requests pass that field to ErrorHandleSubscriber.
   */
  public static PeihuOrderListPresenter newPeihuOrderListPresenter(
      PeihuOrderListContract.Model model, PeihuOrderListContract.View rootView) {  
    return new PeihuOrderListPresenter(model, rootView);
  }
}
