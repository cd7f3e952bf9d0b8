/*
 * Builds LocationPickerPresenter objects. The model and view providers feed the constructor, and
 * four more providers fill fields through LocationPickerPresenter_MembersInjector. get() forwards
 * to the static provideInstance, so each call resolves all six providers once and yields a new
 * presenter. create stores providers without resolving any, while newLocationPickerPresenter
 * constructs a presenter without field injection.
 */
package com.lannonex.tob.citypicker.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationPickerPresenter_Factory implements Factory<LocationPickerPresenter> {
  /**
   * All six providers are kept unresolved and are read only when get() or provideInstance runs.
   */
  private final Provider<LocationPickerContract.Model> modelProvider;
  private final Provider<LocationPickerContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader2> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public LocationPickerPresenter_Factory(
      Provider<LocationPickerContract.Model> modelProvider,
      Provider<LocationPickerContract.View> rootViewProvider,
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
  public LocationPickerPresenter get() {
    // No instance is cached, so repeated get() calls return distinct presenters.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LocationPickerPresenter provideInstance(
      Provider<LocationPickerContract.Model> modelProvider,
      Provider<LocationPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are resolved first for the constructor. The four setters then run in the
    // order error handler, application, image loader, app manager.
    LocationPickerPresenter instance =
        new LocationPickerPresenter(modelProvider.get(), rootViewProvider.get());
    LocationPickerPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    LocationPickerPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    LocationPickerPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    LocationPickerPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // There is no Gson step here, matching the four fields this presenter declares.
    return instance;
  }

  /**
   * Static helper that wraps the given providers in a new factory; it has the same effect as
   * calling the constructor.
   */
  public static LocationPickerPresenter_Factory create(
      Provider<LocationPickerContract.Model> modelProvider,
      Provider<LocationPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationPickerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Yields a presenter whose four injected fields stay null until
   * LocationPickerPresenter_MembersInjector sets them.
   */
  public static LocationPickerPresenter newLocationPickerPresenter(
      LocationPickerContract.Model model, LocationPickerContract.View rootView) {
    return new LocationPickerPresenter(model, rootView);
  }
}
