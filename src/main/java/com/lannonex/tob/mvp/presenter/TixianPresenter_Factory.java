/*
 * Builds TixianPresenter objects for Dagger from six providers: the model and view go into the
 * constructor, and the other four values are written into the presenter's package-private fields
 * through TixianPresenter_MembersInjector. get delegates to the static provideInstance, which
 * builds a new presenter on every call. create only wraps the providers, and newTixianPresenter
 * builds a presenter with no field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.TixianContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TixianPresenter_Factory implements Factory<TixianPresenter> {
  /**
   * The providers are kept rather than their values, so every value is fetched when get runs, not
   * when the factory is created.
   */
  private final Provider<TixianContract.Model> modelProvider;

  private final Provider<TixianContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TixianPresenter_Factory(
      Provider<TixianContract.Model> modelProvider,
      Provider<TixianContract.View> rootViewProvider,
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
  public TixianPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TixianPresenter provideInstance(
      Provider<TixianContract.Model> modelProvider,
      Provider<TixianContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before the inject calls can write to it, and each of the six
    // providers is queried once per presenter, in the order model, view, error handler,
    // application, image loader, app manager.
    TixianPresenter instance =
        new TixianPresenter(modelProvider.get(), rootViewProvider.get());
    TixianPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TixianPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TixianPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TixianPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TixianPresenter_Factory create(
      Provider<TixianContract.Model> modelProvider,
      Provider<TixianContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is queried until get is called.
    return new TixianPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static TixianPresenter newTixianPresenter(
      TixianContract.Model model, TixianContract.View rootView) {
    // This path leaves mErrorHandler, mApplication, mImageLoader and mAppManager null unless the
    // caller sets them, and getDebitCardList hands mErrorHandler to its subscriber.
    return new TixianPresenter(model, rootView);
  }
}
