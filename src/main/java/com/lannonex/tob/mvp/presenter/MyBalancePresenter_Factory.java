/*
 * Creates MyBalancePresenter instances for Dagger injection from six providers. get delegates to
 * provideInstance, which builds the presenter from the model and view and then assigns the error
 * handler, application, image loader and app manager with MyBalancePresenter_MembersInjector's
 * static setters. create bundles the providers into a factory, and newMyBalancePresenter builds a
 * presenter from a model and view alone, without setting the four fields.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MyBalanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyBalancePresenter_Factory implements Factory<MyBalancePresenter> {
  /**
   * Only the model and view providers are used for the constructor. The other four are read after
   * construction for field assignment.
   */
  private final Provider<MyBalanceContract.Model> modelProvider;

  private final Provider<MyBalanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyBalancePresenter_Factory(
      Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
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
   * Nothing is cached here, so each call asks every provider again and returns a separate
   * presenter.
   */
  @Override
  public MyBalancePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyBalancePresenter provideInstance(
      Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before the four setters, which need an existing instance. Each provider's
    // get is called once per presenter.
    MyBalancePresenter instance = new MyBalancePresenter(modelProvider.get(), rootViewProvider.get());
    MyBalancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyBalancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyBalancePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyBalancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyBalancePresenter_Factory create(
      Provider<MyBalanceContract.Model> modelProvider,
      Provider<MyBalanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyBalancePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four dependency fields stay null until a caller assigns them, for example through
   * MyBalancePresenter_MembersInjector.injectMembers.
   */
  public static MyBalancePresenter newMyBalancePresenter(
      MyBalanceContract.Model model, MyBalanceContract.View rootView) {
    return new MyBalancePresenter(model, rootView);
  }
}
