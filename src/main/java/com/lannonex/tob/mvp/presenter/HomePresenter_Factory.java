/*
 * Creates HomePresenter objects for Dagger. The constructor stores six providers. Each get()
 * builds a fresh presenter from the model and view providers, then sets the error handler,
 * Application, image loader and app manager fields through the static setters of
 * HomePresenter_MembersInjector. Each provider is asked once per presenter.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; resolving them waits until get(), which runs once per requested
   * presenter.
   */
  public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Delegates to the static method, so this instance method and callers that hold the providers
    // directly share the same construction steps.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HomePresenter provideInstance(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor receives only the model and view, so any code in it runs before the four
    // fields below are assigned.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, Application, image loader, app manager. Each
    // provider is queried exactly once per presenter.
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection; the four fields stay as the constructor
   * leaves them until the caller assigns them, for example through HomePresenter_MembersInjector.
   */
  public static HomePresenter newHomePresenter(HomeContract.Model model,
      HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
