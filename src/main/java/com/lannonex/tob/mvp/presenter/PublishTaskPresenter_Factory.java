/*
 * Builds PublishTaskPresenter instances for Dagger: it holds one Provider per dependency, and each
 * get() asks the model and view providers for the constructor arguments, then fills the four
 * remaining fields through the static setters of PublishTaskPresenter_MembersInjector. The
 * providers are stored but not called until get() or provideInstance runs, so creating the factory
 * through create() triggers no dependency lookup. newPublishTaskPresenter skips field injection
 * entirely.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PublishTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishTaskPresenter_Factory implements Factory<PublishTaskPresenter> {
  /**
   * Supplies the model and, with rootViewProvider, the only two constructor arguments; the other
   * four providers feed field injection after construction.
   */
  private final Provider<PublishTaskContract.Model> modelProvider;

  private final Provider<PublishTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublishTaskPresenter_Factory(
      Provider<PublishTaskContract.Model> modelProvider,
      Provider<PublishTaskContract.View> rootViewProvider,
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
   * Passes the stored providers to provideInstance, so every call yields a new presenter rather
   * than a cached one; any reuse has to come from whatever scope wraps this factory.
   */
  @Override
  public PublishTaskPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor injection happens before the field setters, so the presenter's constructor runs
   * while the four injected fields are still null. Each provider is called once per presenter
   * built.
   */
  public static PublishTaskPresenter provideInstance(
      Provider<PublishTaskContract.Model> modelProvider,
      Provider<PublishTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PublishTaskPresenter instance = new PublishTaskPresenter(modelProvider.get(), rootViewProvider.get());
    PublishTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublishTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublishTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublishTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; it calls none of them.
   */
  public static PublishTaskPresenter_Factory create(
      Provider<PublishTaskContract.Model> modelProvider,
      Provider<PublishTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublishTaskPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager fields stay
   * null, since no injection step follows the constructor.
   */
  public static PublishTaskPresenter newPublishTaskPresenter(
      PublishTaskContract.Model model, PublishTaskContract.View rootView) {
    return new PublishTaskPresenter(model, rootView);
  }
}
