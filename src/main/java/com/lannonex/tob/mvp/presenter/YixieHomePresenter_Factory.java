/*
 * Builds YixieHomePresenter instances for Dagger. Each get() pulls a model and a view from their
 * providers, calls the constructor, then sets the four remaining fields through the members
 * injector's static setters. The providers are stored once and queried on every get(), so each
 * call makes a new presenter with whatever those providers return. Static helpers build the
 * factory, or a bare presenter, without an existing factory.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.YixieHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YixieHomePresenter_Factory implements Factory<YixieHomePresenter> {
  /**
   * Model and view go to the constructor; the other four providers feed the fields set after
   * construction.
   */
  private final Provider<YixieHomeContract.Model> modelProvider;

  private final Provider<YixieHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public YixieHomePresenter_Factory(
      Provider<YixieHomeContract.Model> modelProvider,
      Provider<YixieHomeContract.View> rootViewProvider,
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
   * Delegates to provideInstance with the stored providers, so both paths build the presenter the
   * same way.
   */
  @Override
  public YixieHomePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static YixieHomePresenter provideInstance(
      Provider<YixieHomeContract.Model> modelProvider,
      Provider<YixieHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first because it reads the adapter and list from the view; the injected
    // fields follow, and only the returned instance has all four set.
    YixieHomePresenter instance =
        new YixieHomePresenter(modelProvider.get(), rootViewProvider.get());
    YixieHomePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    YixieHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    YixieHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    YixieHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get() is called.
   */
  public static YixieHomePresenter_Factory create(
      Provider<YixieHomeContract.Model> modelProvider,
      Provider<YixieHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new YixieHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, so the four injected fields stay null unless the caller sets
   * them, for example through the members injector's static setters.
   */
  public static YixieHomePresenter newYixieHomePresenter(
      YixieHomeContract.Model model, YixieHomeContract.View rootView) {
    return new YixieHomePresenter(model, rootView);
  }
}
