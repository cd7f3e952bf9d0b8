/*
 * Sets the five field dependencies of an already constructed CityPickerPresenter. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter.
 * CityPickerPresenter_Factory.provideInstance calls the same static setters directly, so both
 * paths write the fields in the same way.
 */
package com.lannonex.tob.citypicker.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityPickerPresenter_MembersInjector
    implements MembersInjector<CityPickerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader2> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Gson> mGsonProvider;

  public CityPickerPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<CityPickerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new CityPickerPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mGsonProvider);
  }

  /**
   * Each call queries every provider again and overwrites all five fields, including any that the
   * presenter's onDestroy had set to null.
   */
  @Override
  public void injectMembers(CityPickerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The target fields are package-private, so these setters compile only from the presenter's own
   * package. A null argument is stored as is.
   */
  public static void injectMErrorHandler(
      CityPickerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CityPickerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CityPickerPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CityPickerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the Gson instance that getCityList uses to serialize the cached city list.
   */
  public static void injectMGson(CityPickerPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
