/*
 * Builds ServiceTagPresenter instances for Dagger from six providers. get() pulls a model and a
 * view to run the constructor, then pulls four more dependencies. It writes each of these into the
 * presenter once through the static setters of ServiceTagPresenter_MembersInjector. create bundles
 * providers into a factory, and newServiceTagPresenter skips the field writes.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.ServiceTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Use {@link ServiceTagPresenter_Factory} to create by Dagger instead of new
 * ================================================
 */
public final class ServiceTagPresenter_Factory
    implements Factory<ServiceTagPresenter> {
  /**
   * Supplies the model given to the constructor; its get() is called once for every presenter
   * built.
   */
  private final Provider<ServiceTagContract.Model> modelProvider;

  private final Provider<ServiceTagContract.View> rootViewProvider;

  /**
   * This provider and the next three feed the fields written after construction, in the order
   * error handler, application, image loader, app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ServiceTagPresenter_Factory(
      Provider<ServiceTagContract.Model> modelProvider,
      Provider<ServiceTagContract.View> rootViewProvider,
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
   * Forwards the stored providers to provideInstance, so factory and static paths build presenters
   * identically.
   */
  @Override
  public ServiceTagPresenter get() {
      return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor gets model and view first, and the four fields are set only after it returns.
   * Any code in the ServiceTagPresenter constructor therefore sees them unassigned.
   */
  public static ServiceTagPresenter provideInstance(
      Provider<ServiceTagContract.Model> modelProvider,
      Provider<ServiceTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A new presenter is created on every call; model precedes view to match the constructor
    // parameters.
    ServiceTagPresenter instance = new ServiceTagPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field directly, so a null from a provider leaves that field null.
    ServiceTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceTagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ServiceTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; the resulting factory can be asked for presenters
   * repeatedly.
   */
  public static ServiceTagPresenter_Factory create(
      Provider<ServiceTagContract.Model> modelProvider,
      Provider<ServiceTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceTagPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor. The caller must still set mErrorHandler, because
   * ServiceTagPresenter hands it to every request's subscriber.
   */
  public static ServiceTagPresenter newServiceTagPresenter(
      ServiceTagContract.Model model, ServiceTagContract.View view) {
    return new ServiceTagPresenter(model, view);
  }
}
