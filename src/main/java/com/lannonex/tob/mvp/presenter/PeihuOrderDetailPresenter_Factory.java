/*
 * Builds PeihuOrderDetailPresenter instances in two stages. The Model and View providers feed the
 * constructor, then the static setters of PeihuOrderDetailPresenter_MembersInjector fill in the
 * error handler, application, image loader and app manager. get() delegates to provideInstance
 * with the stored providers, and create() is the static way to build the factory itself.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PeihuOrderDetailPresenter_Factory implements Factory<PeihuOrderDetailPresenter> {
  private final Provider<PeihuOrderDetailContract.Model> modelProvider;

  private final Provider<PeihuOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PeihuOrderDetailPresenter_Factory(
      Provider<PeihuOrderDetailContract.Model> modelProvider,
      Provider<PeihuOrderDetailContract.View> rootViewProvider,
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
   * Returns a fresh presenter on every call; nothing is cached here.
   */
  @Override
  public PeihuOrderDetailPresenter get() {  
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Field injection happens only after the constructor has returned, so the four injected fields
   * are null while the constructor runs. Each provider's get() is called once per presenter.
   */
  public static PeihuOrderDetailPresenter provideInstance(
      Provider<PeihuOrderDetailContract.Model> modelProvider,
      Provider<PeihuOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    PeihuOrderDetailPresenter instance =
        new PeihuOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    PeihuOrderDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PeihuOrderDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PeihuOrderDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PeihuOrderDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // At this point all six dependencies are in place, unless a provider itself returned null.
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried until get() is called on the factory.
   */
  public static PeihuOrderDetailPresenter_Factory create(
      Provider<PeihuOrderDetailContract.Model> modelProvider,
      Provider<PeihuOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {  
    return new PeihuOrderDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor only and skips field injection. A caller using it must set the error
   * handler and the other fields itself before starting any request.
   */
  public static PeihuOrderDetailPresenter newPeihuOrderDetailPresenter(
      PeihuOrderDetailContract.Model model, PeihuOrderDetailContract.View rootView) {  
    return new PeihuOrderDetailPresenter(model, rootView);
  }
}
