/*
 * Builds PersonalApplyPresenter instances for dependency injection: create() wraps six providers,
 * and get() passes them to provideInstance(), which constructs the presenter from the model and
 * view and then sets the four fields it inherits from CompanyApplyPresenter through that class's
 * static setters. Every get() yields a new presenter and asks each provider once.
 * newPersonalApplyPresenter() skips the field step, so its result carries only the model and view.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PersonalApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Use {@link PersonalApplyPresenter_Factory} to create by Dagger instead of new
 * ================================================
 */
public final class PersonalApplyPresenter_Factory
    implements Factory<PersonalApplyPresenter> {
  /**
   * Typed to the personal contract; PersonalApplyPresenter hands the model and view to
   * CompanyApplyPresenter's constructor as they are.
   */
  private final Provider<PersonalApplyContract.Model> modelProvider;

  private final Provider<PersonalApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so anything a provider throws surfaces on
   * get(), not here.
   */
  public PersonalApplyPresenter_Factory(
      Provider<PersonalApplyContract.Model> modelProvider,
      Provider<PersonalApplyContract.View> rootViewProvider,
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
  public PersonalApplyPresenter get() {
      // Delegates to the static builder with this factory's providers, so every call constructs
      // and injects a separate presenter.
      return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonalApplyPresenter provideInstance(
      Provider<PersonalApplyContract.Model> modelProvider,
      Provider<PersonalApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The injected fields are CompanyApplyPresenter's, so its members injector fills them.
    PersonalApplyPresenter instance = new PersonalApplyPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, image loader, app manager, and each provider is
    // asked once here; this happens after the constructor has returned, so nothing run by the
    // constructor sees these values.
    CompanyApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the injection component; like the constructor, it calls no provider.
   */
  public static PersonalApplyPresenter_Factory create(
      Provider<PersonalApplyContract.Model> modelProvider,
      Provider<PersonalApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonalApplyPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are supplied; the four inherited fields are not filled by this path.
   */
  public static PersonalApplyPresenter newPersonalApplyPresenter(
      PersonalApplyContract.Model model, PersonalApplyContract.View view) {
    return new PersonalApplyPresenter(model, view);
  }
}
