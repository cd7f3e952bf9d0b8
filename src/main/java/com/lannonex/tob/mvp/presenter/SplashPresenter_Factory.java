/*
 * Builds SplashPresenter instances for Dagger from six providers. get delegates to the static
 * provideInstance, which pulls a model and a view, constructs the presenter, and then assigns the
 * four remaining fields through the static setters of SplashPresenter_MembersInjector. create is a
 * static shortcut to the constructor. newSplashPresenter builds a bare presenter whose injected
 * fields stay null.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers are stored once and read again on every get, so this factory shares them
 * across all presenters it builds.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.Model> modelProvider;

  private final Provider<SplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SplashPresenter_Factory(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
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
  public SplashPresenter get() {
    // Nothing is cached here, so each get call runs provideInstance again, asks every provider
    // anew and returns a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SplashPresenter provideInstance(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view go in through the constructor because BasePresenter takes them there; the
    // other four values can only be written afterwards, so the constructor can never use them.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per presenter, in the order error handler, application, image
    // loader, app manager. Each setter writes a separate field, so the order matters only if a
    // provider has side effects.
    SplashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SplashPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SplashPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SplashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SplashPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so mErrorHandler and the other three stay null unless the
   * caller runs the members injector or sets them itself.
   */
  public static SplashPresenter newSplashPresenter(SplashContract.Model model,
      SplashContract.View rootView) {
    return new SplashPresenter(model, rootView);
  }
}
