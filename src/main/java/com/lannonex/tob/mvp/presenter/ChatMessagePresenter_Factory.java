/*
 * Builds ChatMessagePresenter objects for Dagger. The constructor keeps six providers, and get()
 * passes them to provideInstance. provideInstance builds the presenter from the model and view,
 * then sets the error handler, application, image loader and app manager through
 * ChatMessagePresenter_MembersInjector's static setters. create() returns a new factory.
 * newChatMessagePresenter builds a presenter with none of the four fields set.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.ChatMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatMessagePresenter_Factory implements Factory<ChatMessagePresenter> {
  /**
   * Gives the model for the constructor. It is read once for each presenter built.
   */
  private final Provider<ChatMessageContract.Model> modelProvider;

  /**
   * Gives the view for the constructor, read after the model.
   */
  private final Provider<ChatMessageContract.View> rootViewProvider;

  /**
   * This provider and the three after it are used only for setter injection after the presenter
   * exists.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers and calls none of them. A failing provider is noticed only when get()
   * runs.
   */
  public ChatMessagePresenter_Factory(
      Provider<ChatMessageContract.Model> modelProvider,
      Provider<ChatMessageContract.View> rootViewProvider,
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
  public ChatMessagePresenter get() {
    // Gives a new presenter on every call. Whether dependencies are shared depends on the
    // providers passed in.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ChatMessagePresenter provideInstance(
      Provider<ChatMessageContract.Model> modelProvider,
      Provider<ChatMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are fetched in that order, and the object must exist before the setters
    // below can write into it.
    ChatMessagePresenter instance =
        new ChatMessagePresenter(modelProvider.get(), rootViewProvider.get());
    ChatMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatMessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // If any provider throws, the half-filled instance is dropped before it is returned.
    ChatMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It resolves nothing until get().
   */
  public static ChatMessagePresenter_Factory create(
      Provider<ChatMessageContract.Model> modelProvider,
      Provider<ChatMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChatMessagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Works from ready values with no providers. It does no field injection, so the caller must fill
   * the four fields.
   */
  public static ChatMessagePresenter newChatMessagePresenter(
      ChatMessageContract.Model model, ChatMessageContract.View rootView) {
    return new ChatMessagePresenter(model, rootView);
  }
}
