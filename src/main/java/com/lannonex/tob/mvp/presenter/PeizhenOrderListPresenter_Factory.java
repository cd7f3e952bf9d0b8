/*
 * Builds PeizhenOrderListPresenter instances from six providers. get() constructs a new presenter
 * from the model and view providers, and the constructor immediately reads the view's adapter and
 * order list. It then sets the remaining four fields through the static setters of
 * PeizhenOrderListPresenter_MembersInjector. newPeizhenOrderListPresenter performs only the
 * construction step.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PeizhenOrderListPresenter_Factory implements Factory<PeizhenOrderListPresenter> {
  /**
   * These two providers feed the constructor. The view supplied here must already be able to
   * return its adapter and list.
   */
  private final Provider<PeizhenOrderListContract.Model> modelProvider;

  private final Provider<PeizhenOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PeizhenOrderListPresenter_Factory(Provider<PeizhenOrderListContract.Model> modelProvider,
      Provider<PeizhenOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PeizhenOrderListPresenter get() {
    // Returns a new presenter on every call, because no instance is cached in this class.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PeizhenOrderListPresenter provideInstance(
      Provider<PeizhenOrderListContract.Model> modelProvider,
      Provider<PeizhenOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor first, since the presenter needs the model and view to exist and reads the
    // adapter and list from the view at this point. The four setters follow in the same order as
    // injectMembers.
    PeizhenOrderListPresenter instance = new PeizhenOrderListPresenter(modelProvider.get(), rootViewProvider.get());
    PeizhenOrderListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PeizhenOrderListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PeizhenOrderListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PeizhenOrderListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers. No presenter is built until get() is called.
   */
  public static PeizhenOrderListPresenter_Factory create(
      Provider<PeizhenOrderListContract.Model> modelProvider,
      Provider<PeizhenOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PeizhenOrderListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has a null mErrorHandler and other null fields, so getOrderList must
   * not be called until they are set.
   */
  public static PeizhenOrderListPresenter newPeizhenOrderListPresenter(
      PeizhenOrderListContract.Model model, PeizhenOrderListContract.View rootView) {
    return new PeizhenOrderListPresenter(model, rootView);
  }
}
