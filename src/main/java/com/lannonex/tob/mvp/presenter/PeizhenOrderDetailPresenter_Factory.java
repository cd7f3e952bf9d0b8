/*
 * Builds PeizhenOrderDetailPresenter instances from six providers. get() creates a new presenter
 * from the model and view providers, then fills its four remaining fields through the static
 * setters of PeizhenOrderDetailPresenter_MembersInjector. provideInstance does the same full build
 * without needing a factory object. newPeizhenOrderDetailPresenter only calls the constructor and
 * leaves the four fields null.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PeizhenOrderDetailPresenter_Factory implements Factory<PeizhenOrderDetailPresenter> {
  /**
   * Model and view feed the constructor. The other four providers feed fields that are set after
   * construction.
   */
  private final Provider<PeizhenOrderDetailContract.Model> modelProvider;

  private final Provider<PeizhenOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PeizhenOrderDetailPresenter_Factory(Provider<PeizhenOrderDetailContract.Model> modelProvider,
      Provider<PeizhenOrderDetailContract.View> rootViewProvider,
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
  public PeizhenOrderDetailPresenter get() {
    // Nothing is cached here: every get() returns a new presenter. Any single-instance behaviour
    // has to come from scoping around this factory.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PeizhenOrderDetailPresenter provideInstance(
      Provider<PeizhenOrderDetailContract.Model> modelProvider,
      Provider<PeizhenOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be set, and the model and view are needed at
    // once because the constructor hands them to BasePresenter.
    PeizhenOrderDetailPresenter instance = new PeizhenOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per build, in the same order that injectMembers uses in the
    // MembersInjector.
    PeizhenOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PeizhenOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PeizhenOrderDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PeizhenOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is built until get() is called.
   */
  public static PeizhenOrderDetailPresenter_Factory create(
      Provider<PeizhenOrderDetailContract.Model> modelProvider,
      Provider<PeizhenOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PeizhenOrderDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has a null mErrorHandler, so the caller must set it before any request
   * method builds an ErrorHandleSubscriber.
   */
  public static PeizhenOrderDetailPresenter newPeizhenOrderDetailPresenter(
      PeizhenOrderDetailContract.Model model, PeizhenOrderDetailContract.View rootView) {
    return new PeizhenOrderDetailPresenter(model, rootView);
  }
}
