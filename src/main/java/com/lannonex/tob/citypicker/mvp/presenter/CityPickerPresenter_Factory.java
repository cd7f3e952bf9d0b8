/*
 * Builds CityPickerPresenter instances from seven providers. The model and view go to the
 * constructor; the other five values are set as fields through
 * CityPickerPresenter_MembersInjector. get() delegates to the static provideInstance, so each call
 * pulls one value from every provider and returns a new presenter. create wraps providers in a
 * factory, while newCityPickerPresenter skips field injection entirely.
 */
package com.lannonex.tob.citypicker.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityPickerPresenter_Factory implements Factory<CityPickerPresenter> {
  /**
   * Providers are held rather than resolved, so each dependency is looked up again on every get()
   * call.
   */
  private final Provider<CityPickerContract.Model> modelProvider;
  private final Provider<CityPickerContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader2> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<Gson> mGsonProvider;

  public CityPickerPresenter_Factory(
      Provider<CityPickerContract.Model> modelProvider,
      Provider<CityPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CityPickerPresenter get() {
    // Nothing is cached here: two get() calls give two separate presenters.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mGsonProvider);
  }

  public static CityPickerPresenter provideInstance(
      Provider<CityPickerContract.Model> modelProvider,
      Provider<CityPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    // Constructor arguments are resolved first. The field setters run only once the object exists,
    // in the fixed order error handler, application, image loader, app manager, Gson.
    CityPickerPresenter instance =
        new CityPickerPresenter(modelProvider.get(), rootViewProvider.get());
    CityPickerPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CityPickerPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CityPickerPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CityPickerPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // getCityList uses mGson to serialize each response for caching, so this injection must happen
    // before that call.
    CityPickerPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; none of them is called until get().
   */
  public static CityPickerPresenter_Factory create(
      Provider<CityPickerContract.Model> modelProvider,
      Provider<CityPickerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new CityPickerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mGsonProvider);
  }

  /**
   * Returns a presenter built from the model and view only. Its five injected fields stay null
   * until CityPickerPresenter_MembersInjector sets them.
   */
  public static CityPickerPresenter newCityPickerPresenter(
      CityPickerContract.Model model, CityPickerContract.View rootView) {
    return new CityPickerPresenter(model, rootView);
  }
}
