/*
 * Dagger factory for AddDebitCardPresenter. It keeps one Provider per dependency, and each get
 * call builds a new presenter from the model and view providers. It then fills the four remaining
 * fields through the members injector's static setters. The static create builds the factory
 * itself from providers. newAddDebitCardPresenter only constructs the presenter and injects no
 * fields.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.AddDebitCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddDebitCardPresenter_Factory implements Factory<AddDebitCardPresenter> {
  private final Provider<AddDebitCardContract.Model> modelProvider;

  private final Provider<AddDebitCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; none is asked for a value until get or provideInstance
   * runs.
   */
  public AddDebitCardPresenter_Factory(
      Provider<AddDebitCardContract.Model> modelProvider,
      Provider<AddDebitCardContract.View> rootViewProvider,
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
  public AddDebitCardPresenter get() {
    // Delegates to provideInstance, so every call asks each of the six providers for a value
    // again; whether those values are shared depends on the providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Being static, this needs no factory instance and can be called with any set of providers.
   */
  public static AddDebitCardPresenter provideInstance(
      Provider<AddDebitCardContract.Model> modelProvider,
      Provider<AddDebitCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor injection happens first, so the four fields are still null while the presenter's
    // constructor runs.
    AddDebitCardPresenter instance =
        new AddDebitCardPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager. Each
    // setter only assigns a field.
    AddDebitCardPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddDebitCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddDebitCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddDebitCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; nothing is built until get is called.
   */
  public static AddDebitCardPresenter_Factory create(
      Provider<AddDebitCardContract.Model> modelProvider,
      Provider<AddDebitCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddDebitCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A presenter made here keeps null fields until they are injected separately.
   */
  public static AddDebitCardPresenter newAddDebitCardPresenter(
      AddDebitCardContract.Model model, AddDebitCardContract.View rootView) {
    return new AddDebitCardPresenter(model, rootView);
  }
}
