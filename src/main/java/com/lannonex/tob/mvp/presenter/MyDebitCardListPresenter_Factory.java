/*
 * Supplies MyDebitCardListPresenter instances for Dagger injection. The six providers are kept in
 * final fields, and get delegates to provideInstance. That method constructs the presenter with
 * the model and view, then writes the error handler, application, image loader and app manager
 * through MyDebitCardListPresenter_MembersInjector's static setters. create is a static way to
 * build the factory, while newMyDebitCardListPresenter only constructs the presenter and skips
 * those four fields.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyDebitCardListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDebitCardListPresenter_Factory implements Factory<MyDebitCardListPresenter> {
  /**
   * Model and view go to the constructor. The remaining four providers are read only for the field
   * assignments that follow construction.
   */
  private final Provider<MyDebitCardListContract.Model> modelProvider;

  private final Provider<MyDebitCardListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyDebitCardListPresenter_Factory(
      Provider<MyDebitCardListContract.Model> modelProvider,
      Provider<MyDebitCardListContract.View> rootViewProvider,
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
   * Every call builds a separate presenter and reads each provider again, so whether dependencies
   * are shared depends on the providers' scoping.
   */
  @Override
  public MyDebitCardListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyDebitCardListPresenter provideInstance(
      Provider<MyDebitCardListContract.Model> modelProvider,
      Provider<MyDebitCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction must come first because the setters write fields of an existing instance. Both
    // request methods later hand mErrorHandler to their subscribers, so it needs to be set before
    // either one is called.
    MyDebitCardListPresenter instance =
        new MyDebitCardListPresenter(modelProvider.get(), rootViewProvider.get());
    MyDebitCardListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyDebitCardListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MyDebitCardListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MyDebitCardListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyDebitCardListPresenter_Factory create(
      Provider<MyDebitCardListContract.Model> modelProvider,
      Provider<MyDebitCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyDebitCardListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The error handler, application, image loader and app manager stay null here. A caller must
   * assign them, for example through MyDebitCardListPresenter_MembersInjector, before starting any
   * request.
   */
  public static MyDebitCardListPresenter newMyDebitCardListPresenter(
      MyDebitCardListContract.Model model, MyDebitCardListContract.View rootView) {
    return new MyDebitCardListPresenter(model, rootView);
  }
}
