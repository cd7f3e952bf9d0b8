/*
 * Builds CatHomePresenter objects for Dagger. get() sends the six stored providers to
 * provideInstance. That method builds the presenter from the model and view providers, then sets
 * the error handler, application, image loader and app manager through
 * CatHomePresenter_MembersInjector's static setters. newCatHomePresenter builds a presenter
 * without those four fields.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.CatHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CatHomePresenter_Factory implements Factory<CatHomePresenter> {
  /**
   * Model for the presenter's constructor. It is fetched once for each presenter built.
   */
  private final Provider<CatHomeContract.Model> modelProvider;

  /**
   * View for the constructor, fetched right after the model.
   */
  private final Provider<CatHomeContract.View> rootViewProvider;

  /**
   * This provider and the next three feed the setters called after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling any of them. Failures show up only on get().
   */
  public CatHomePresenter_Factory(
      Provider<CatHomeContract.Model> modelProvider,
      Provider<CatHomeContract.View> rootViewProvider,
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
  public CatHomePresenter get() {
    // Builds a fresh presenter on every call. Sharing of dependencies is decided by the providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CatHomePresenter provideInstance(
      Provider<CatHomeContract.Model> modelProvider,
      Provider<CatHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any setter, so the four setter-assigned fields are unset while
    // it runs.
    CatHomePresenter instance =
        new CatHomePresenter(modelProvider.get(), rootViewProvider.get());
    CatHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CatHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CatHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // A provider that throws stops the remaining setters, and the instance is not returned.
    CatHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Nothing is resolved until get() is called.
   */
  public static CatHomePresenter_Factory create(
      Provider<CatHomeContract.Model> modelProvider,
      Provider<CatHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CatHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Takes ready values rather than providers and does no field injection, so the caller supplies
   * the four fields.
   */
  public static CatHomePresenter newCatHomePresenter(
      CatHomeContract.Model model, CatHomeContract.View rootView) {
    return new CatHomePresenter(model, rootView);
  }
}
