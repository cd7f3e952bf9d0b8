/*
 * Builds MoneyLogPresenter instances for Dagger injection. It keeps one provider for each
 * dependency, and every get call makes a new presenter through provideInstance: model and view go
 * to the constructor, and then the error handler, application, image loader and app manager fields
 * are set through the members injector's static setters. create wraps a set of providers in a
 * factory, while newMoneyLogPresenter only runs the constructor and leaves those four fields null.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MoneyLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyLogPresenter_Factory implements Factory<MoneyLogPresenter> {
  /**
   * The model and view feed the constructor, which reads the view's adapter and list at once, so
   * the view from this provider must already be able to supply both.
   */
  private final Provider<MoneyLogContract.Model> modelProvider;

  private final Provider<MoneyLogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MoneyLogPresenter_Factory(
      Provider<MoneyLogContract.Model> modelProvider,
      Provider<MoneyLogContract.View> rootViewProvider,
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
   * Returns a new presenter on every call and keeps nothing, so any reuse of one instance depends
   * on the caller's scoping.
   */
  @Override
  public MoneyLogPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MoneyLogPresenter provideInstance(
      Provider<MoneyLogContract.Model> modelProvider,
      Provider<MoneyLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the four fields are plain assignments on an existing
    // object. The order of those four among themselves has no effect.
    MoneyLogPresenter instance =
        new MoneyLogPresenter(modelProvider.get(), rootViewProvider.get());
    MoneyLogPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MoneyLogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MoneyLogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MoneyLogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MoneyLogPresenter_Factory create(
      Provider<MoneyLogContract.Model> modelProvider,
      Provider<MoneyLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MoneyLogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Callers must set the four fields themselves, for example with
   * MoneyLogPresenter_MembersInjector, before calling getMoneyLogList, which passes mErrorHandler
   * to its subscriber.
   */
  public static MoneyLogPresenter newMoneyLogPresenter(
      MoneyLogContract.Model model, MoneyLogContract.View rootView) {
    return new MoneyLogPresenter(model, rootView);
  }
}
