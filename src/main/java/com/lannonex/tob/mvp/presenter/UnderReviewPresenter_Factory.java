/*
 * Builds UnderReviewPresenter objects for Dagger from six providers. The model and view are passed
 * to the constructor, and the error handler, application, image loader and app manager are then
 * written into fields through UnderReviewPresenter_MembersInjector. get calls the static
 * provideInstance, which returns a new presenter each time. create just wraps the providers, while
 * newUnderReviewPresenter skips field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UnderReviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnderReviewPresenter_Factory implements Factory<UnderReviewPresenter> {
  /**
   * Providers are kept instead of values, so every value is fetched when get runs, not when the
   * factory is created.
   */
  private final Provider<UnderReviewContract.Model> modelProvider;

  private final Provider<UnderReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnderReviewPresenter_Factory(
      Provider<UnderReviewContract.Model> modelProvider,
      Provider<UnderReviewContract.View> rootViewProvider,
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

  @Override
  public UnderReviewPresenter get() {
    // Each get builds a separate presenter; this factory keeps no instance between calls.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static UnderReviewPresenter provideInstance(
      Provider<UnderReviewContract.Model> modelProvider,
      Provider<UnderReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter has to be built before the four inject calls can assign its fields, and each
    // provider is queried once per presenter in the order shown.
    UnderReviewPresenter instance =
        new UnderReviewPresenter(modelProvider.get(), rootViewProvider.get());
    UnderReviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnderReviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UnderReviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnderReviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UnderReviewPresenter_Factory create(
      Provider<UnderReviewContract.Model> modelProvider,
      Provider<UnderReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none is queried until get is called.
    return new UnderReviewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static UnderReviewPresenter newUnderReviewPresenter(
      UnderReviewContract.Model model, UnderReviewContract.View rootView) {
    // The four injected fields stay null on this path unless the caller sets them.
    return new UnderReviewPresenter(model, rootView);
  }
}
