/*
 * Dagger factory for AddWorkLogPresenter. It holds six providers: model and view go to the
 * constructor, and the error handler, application, image loader and app manager are injected into
 * fields afterwards. get and the static provideInstance build a new presenter on each call.
 * newAddWorkLogPresenter builds one without any field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.AddWorkLogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWorkLogPresenter_Factory implements Factory<AddWorkLogPresenter> {
  private final Provider<AddWorkLogContract.Model> modelProvider;

  private final Provider<AddWorkLogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; no value is requested until a presenter is built.
   */
  public AddWorkLogPresenter_Factory(
      Provider<AddWorkLogContract.Model> modelProvider,
      Provider<AddWorkLogContract.View> rootViewProvider,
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
  public AddWorkLogPresenter get() {
    // Every get call reads all six providers again, so repeat calls yield separate presenter
    // instances.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AddWorkLogPresenter provideInstance(
      Provider<AddWorkLogContract.Model> modelProvider,
      Provider<AddWorkLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only model and view; the other four dependencies are null until the
    // setters below run.
    AddWorkLogPresenter instance =
        new AddWorkLogPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order matches AddWorkLogPresenter_MembersInjector.injectMembers, so both paths
    // leave the presenter in the same state.
    AddWorkLogPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddWorkLogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddWorkLogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddWorkLogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers for later use by get; building here reads nothing from them.
   */
  public static AddWorkLogPresenter_Factory create(
      Provider<AddWorkLogContract.Model> modelProvider,
      Provider<AddWorkLogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddWorkLogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the error handler passed to ErrorHandleSubscriber would be null
   * unless the fields are set elsewhere.
   */
  public static AddWorkLogPresenter newAddWorkLogPresenter(
      AddWorkLogContract.Model model, AddWorkLogContract.View rootView) {
    return new AddWorkLogPresenter(model, rootView);
  }
}
