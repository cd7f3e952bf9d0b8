/*
 * Builds ChatPresenter objects for Dagger. get() passes the six stored providers to
 * provideInstance. That method builds the presenter from the model and view, then sets the error
 * handler, application, image loader and app manager through ChatPresenter_MembersInjector's
 * static setters. The error handler must be set before getRongCloudUserInfo is called.
 * newChatPresenter skips the setters, so the caller must provide the handler.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  /**
   * Model for the constructor. It is fetched once for each presenter.
   */
  private final Provider<ChatContract.Model> modelProvider;

  /**
   * View for the constructor, fetched after the model.
   */
  private final Provider<ChatContract.View> rootViewProvider;

  /**
   * Its value becomes the handler that getRongCloudUserInfo gives to its subscriber. Together with
   * the next three providers, it is used only by the setters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public ChatPresenter_Factory(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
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
  public ChatPresenter get() {
    // Each call builds a new presenter. Whether dependencies are shared depends on the providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ChatPresenter provideInstance(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first. The setters that follow need the object to exist.
    ChatPresenter instance =
        new ChatPresenter(modelProvider.get(), rootViewProvider.get());
    ChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // If any provider throws, the instance is dropped before being returned.
    ChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChatPresenter_Factory create(
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChatPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds from ready values and sets none of the four fields, so the error handler stays unset
   * until the caller sets it.
   */
  public static ChatPresenter newChatPresenter(ChatContract.Model model,
      ChatContract.View rootView) {
    return new ChatPresenter(model, rootView);
  }
}
