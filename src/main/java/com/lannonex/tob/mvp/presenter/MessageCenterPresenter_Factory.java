package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces MessageCenterPresenter instances. Model and view go to the constructor, and the error
 * handler, application, image loader and app manager are injected as fields after it.
 */
public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  private final Provider<MessageCenterContract.Model> modelProvider;

  private final Provider<MessageCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MessageCenterPresenter_Factory(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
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
   * No caching: each call creates a new presenter and calls get() on every provider.
   */
  @Override
  public MessageCenterPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MessageCenterPresenter provideInstance(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction precedes field injection, so these four fields are not yet set by this factory
    // inside the constructor.
    MessageCenterPresenter instance =
        new MessageCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order matches injectMembers: error handler, application, image loader, app
    // manager.
    MessageCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers; none is read until get().
   */
  public static MessageCenterPresenter_Factory create(
      Provider<MessageCenterContract.Model> modelProvider,
      Provider<MessageCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageCenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds with model and view only, leaving the four injected fields unset.
   */
  public static MessageCenterPresenter newMessageCenterPresenter(
      MessageCenterContract.Model model, MessageCenterContract.View rootView) {
    return new MessageCenterPresenter(model, rootView);
  }
}
