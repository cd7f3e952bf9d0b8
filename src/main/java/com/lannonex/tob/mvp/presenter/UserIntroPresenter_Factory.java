/*
 * Builds UserIntroPresenter instances for Dagger from six providers. The model and view providers
 * go to the constructor, and the other four go through UserIntroPresenter_MembersInjector's static
 * setters once the object exists. get() forwards to provideInstance, which creates a new presenter
 * every time. create() wraps the providers into a factory, while newUserIntroPresenter bypasses
 * field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserIntroContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserIntroPresenter_Factory implements Factory<UserIntroPresenter> {
  /**
   * Queried once per presenter inside provideInstance.
   */
  private final Provider<UserIntroContract.Model> modelProvider;

  private final Provider<UserIntroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is resolved at this point.
   */
  public UserIntroPresenter_Factory(
      Provider<UserIntroContract.Model> modelProvider,
      Provider<UserIntroContract.View> rootViewProvider,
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
  public UserIntroPresenter get() {
    // get() adds no caching, so two calls give two distinct presenters.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static UserIntroPresenter provideInstance(
      Provider<UserIntroContract.Model> modelProvider,
      Provider<UserIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before injection, so the fields are still null while the constructor
    // chain runs.
    UserIntroPresenter instance =
        new UserIntroPresenter(modelProvider.get(), rootViewProvider.get());
    // Services are fetched and set one provider at a time in a fixed order; if a provider throws,
    // the presenter is left partly injected and is never returned.
    UserIntroPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserIntroPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UserIntroPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    // Once the app manager is set, all four fields are assigned and the instance is returned.
    UserIntroPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same provider order.
   */
  public static UserIntroPresenter_Factory create(
      Provider<UserIntroContract.Model> modelProvider,
      Provider<UserIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserIntroPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs from resolved arguments only, so saveUserIntro on such an instance would pass a
   * null mErrorHandler unless the fields are injected separately.
   */
  public static UserIntroPresenter newUserIntroPresenter(
      UserIntroContract.Model model, UserIntroContract.View rootView) {
    return new UserIntroPresenter(model, rootView);
  }
}
