/*
 * Builds a CompanyApplyPresenter on each get call: the model and view come from their Providers
 * through the constructor, then the four field dependencies are set through the static inject
 * methods of CompanyApplyPresenter_MembersInjector. The work lives in the static provideInstance,
 * so get only forwards the six stored Providers to it, and create wraps them in a new factory.
 * newCompanyApplyPresenter builds a presenter from a model and view alone and leaves the error
 * handler, application, image loader and app manager fields for a later injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.CompanyApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Use {@link CompanyApplyPresenter_Factory} to create by Dagger instead of new
 * ================================================
 */
public final class CompanyApplyPresenter_Factory
    implements Factory<CompanyApplyPresenter> {
  private final Provider<CompanyApplyContract.Model> modelProvider;

  private final Provider<CompanyApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six Providers; nothing is resolved until get is called.
   */
  public CompanyApplyPresenter_Factory(
      Provider<CompanyApplyContract.Model> modelProvider,
      Provider<CompanyApplyContract.View> rootViewProvider,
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
  public CompanyApplyPresenter get() {
      // Nothing is cached, so each call constructs a new presenter and asks every Provider again.
      return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CompanyApplyPresenter provideInstance(
      Provider<CompanyApplyContract.Model> modelProvider,
      Provider<CompanyApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first so the instance exists before its fields can be written; the
    // field injections then follow in the same order as injectMembers in the members injector.
    CompanyApplyPresenter instance = new CompanyApplyPresenter(modelProvider.get(), rootViewProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompanyApplyPresenter_Factory create(
      Provider<CompanyApplyContract.Model> modelProvider,
      Provider<CompanyApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyApplyPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the field injections, so the four injected fields of a presenter made here stay at their
   * defaults until it is passed through CompanyApplyPresenter_MembersInjector.
   */
  public static CompanyApplyPresenter newCompanyApplyPresenter(
      CompanyApplyContract.Model model, CompanyApplyContract.View view) {
    return new CompanyApplyPresenter(model, view);
  }
}
