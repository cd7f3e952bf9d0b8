/*
 * Builds UserCertificationPresenter instances for Dagger from six providers: the model and view
 * providers feed the constructor, and the other four feed field injection through the members
 * injector's static setters. get() delegates to provideInstance, which creates a new presenter on
 * every call, so this factory caches nothing. create() only wraps the providers into a factory,
 * and newUserCertificationPresenter skips field injection entirely. Every signature takes the
 * providers in the same order: model, view, error handler, application, image loader, app manager.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserCertificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCertificationPresenter_Factory implements Factory<UserCertificationPresenter> {
  /**
   * Supplies the constructor's model argument; it is read once for each presenter built.
   */
  private final Provider<UserCertificationContract.Model> modelProvider;

  private final Provider<UserCertificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public UserCertificationPresenter_Factory(
      Provider<UserCertificationContract.Model> modelProvider,
      Provider<UserCertificationContract.View> rootViewProvider,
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
  public UserCertificationPresenter get() {
    // Hands the stored providers to the static path, so get() and provideInstance share one
    // construction sequence.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static UserCertificationPresenter provideInstance(
      Provider<UserCertificationContract.Model> modelProvider,
      Provider<UserCertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are resolved first; the four service fields are set only after the
    // object exists, so nothing run during construction can rely on them.
    UserCertificationPresenter instance =
        new UserCertificationPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called exactly once per presenter, in the order error handler,
    // application, image loader, app manager; whether repeated builds share an object depends on
    // how each provider is bound.
    UserCertificationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserCertificationPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UserCertificationPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UserCertificationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only captures the providers, the same as calling the constructor.
   */
  public static UserCertificationPresenter_Factory create(
      Provider<UserCertificationContract.Model> modelProvider,
      Provider<UserCertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserCertificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from an already resolved model and view without field injection, so its
   * four service fields stay null until a members injector or the static inject methods fill them.
   */
  public static UserCertificationPresenter newUserCertificationPresenter(
      UserCertificationContract.Model model, UserCertificationContract.View rootView) {
    return new UserCertificationPresenter(model, rootView);
  }
}
