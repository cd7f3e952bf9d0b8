/*
 * Builds SettingsPresenter instances for Dagger from six providers. get() pulls a model and a view
 * to run the constructor, then pulls four dependencies. It writes them into the presenter through
 * the static setters of SettingsPresenter_MembersInjector. create bundles providers into a
 * factory, while newSettingsPresenter runs the constructor alone.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.SettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Use {@link SettingsPresenter_Factory} to create by Dagger instead of new
 * ================================================
 */
public final class SettingsPresenter_Factory
    implements Factory<SettingsPresenter> {
  /**
   * Supplies the model for the constructor; asked once for each presenter built.
   */
  private final Provider<SettingsContract.Model> modelProvider;

  private final Provider<SettingsContract.View> rootViewProvider;

  /**
   * This provider and the next three feed fields written after construction, in the order error
   * handler, application, image loader, app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; no dependency is created until get() runs.
   */
  public SettingsPresenter_Factory(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View> rootViewProvider,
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
   * Forwards to provideInstance so factory and static callers share one build sequence.
   */
  @Override
  public SettingsPresenter get() {
      return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor receives model and view, and the remaining four fields are written only after
   * it returns. The SettingsPresenter constructor cannot use them.
   */
  public static SettingsPresenter provideInstance(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A new presenter is made on every call, with model then view matching the constructor
    // parameters.
    SettingsPresenter instance = new SettingsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns a field directly, so a null from a provider leaves that field null.
    SettingsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SettingsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SettingsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving them; the factory may then be asked for presenters
   * repeatedly.
   */
  public static SettingsPresenter_Factory create(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SettingsPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor. mErrorHandler must be set before checkUpdate is called, since the
   * subscriber is built with it.
   */
  public static SettingsPresenter newSettingsPresenter(
      SettingsContract.Model model, SettingsContract.View view) {
    return new SettingsPresenter(model, view);
  }
}
