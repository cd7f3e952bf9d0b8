/*
 * Builds OfferingOrderPresenter objects from six providers. The model and view are resolved first
 * and passed to the constructor. The error handler, Application, image loader and app manager are
 * then written into the new presenter's fields through the static setters of
 * OfferingOrderPresenter_MembersInjector. Every get call asks each provider again, so whether two
 * presenters share a dependency depends on how that provider is scoped. create wraps the providers
 * in a factory, while newOfferingOrderPresenter builds a bare presenter with none of the four
 * fields set.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.mvp.contract.OfferingOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfferingOrderPresenter_Factory implements Factory<OfferingOrderPresenter> {
  /**
   * The providers are kept unresolved, so no dependency is fetched until get or provideInstance
   * runs.
   */
  private final Provider<OfferingOrderContract.Model> modelProvider;

  private final Provider<OfferingOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OfferingOrderPresenter_Factory(
      Provider<OfferingOrderContract.Model> modelProvider,
      Provider<OfferingOrderContract.View> rootViewProvider,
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
  public OfferingOrderPresenter get() {
    // Delegates to the static builder, so a factory object and a caller holding only providers
    // take the same construction path.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OfferingOrderPresenter provideInstance(
      Provider<OfferingOrderContract.Model> modelProvider,
      Provider<OfferingOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor needs the model and view; the remaining four dependencies can only be set
    // once this instance exists.
    OfferingOrderPresenter instance =
        new OfferingOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order: error handler, Application, image loader, then app
    // manager; each value is fetched just before it is assigned.
    OfferingOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OfferingOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OfferingOrderPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    OfferingOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OfferingOrderPresenter_Factory create(
      Provider<OfferingOrderContract.Model> modelProvider,
      Provider<OfferingOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; nothing is resolved here, so a provider that fails does so later,
    // on the first get.
    return new OfferingOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the four dependency fields stay null unless the caller assigns them
   * afterwards.
   */
  public static OfferingOrderPresenter newOfferingOrderPresenter(
      OfferingOrderContract.Model model, OfferingOrderContract.View rootView) {
    return new OfferingOrderPresenter(model, rootView);
  }
}
