/*
 * Creates InviteFriendPresenter objects for Dagger. The constructor stores six providers. Each
 * get() constructs a new presenter from the model and view providers, then fills its error
 * handler, Application, image loader and app manager fields through the static setters of
 * InviteFriendPresenter_MembersInjector before returning it.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  private final Provider<InviteFriendContract.Model> modelProvider;

  private final Provider<InviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; no value is requested until get() is called.
   */
  public InviteFriendPresenter_Factory(Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InviteFriendPresenter get() {
    // Returns a new presenter on every call; this factory holds no cache.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static InviteFriendPresenter provideInstance(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model and view are resolved first because the presenter cannot exist without them, so an
    // exception from either provider stops creation before any field is set.
    InviteFriendPresenter instance = new InviteFriendPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter's fields stay null until these four calls run. getInviteSummary later passes
    // mErrorHandler to its subscriber, so an instance built without these calls has no error
    // handler.
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InviteFriendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InviteFriendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InviteFriendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build this factory from the same six providers the constructor takes.
   */
  public static InviteFriendPresenter_Factory create(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InviteFriendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. The returned presenter has null mErrorHandler, mAppManager,
   * mImageLoader and mApplication until the caller sets them.
   */
  public static InviteFriendPresenter newInviteFriendPresenter(
      InviteFriendContract.Model model, InviteFriendContract.View rootView) {
    return new InviteFriendPresenter(model, rootView);
  }
}
