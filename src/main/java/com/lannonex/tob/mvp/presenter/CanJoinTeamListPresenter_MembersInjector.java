/*
 * Fills the four field dependencies of a CanJoinTeamListPresenter that has already been built.
 * injectMembers takes one value from each stored provider and writes it through the static
 * setters. CanJoinTeamListPresenter_Factory also calls those setters directly while building a
 * presenter. The setters assign the fields directly, with no other logic.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CanJoinTeamListPresenter_MembersInjector
    implements MembersInjector<CanJoinTeamListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them. Each injectMembers call asks them again, so
   * injecting the same presenter twice can replace its fields with new values.
   */
  public CanJoinTeamListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static way to get an injector, returned as the MembersInjector interface.
   */
  public static MembersInjector<CanJoinTeamListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CanJoinTeamListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CanJoinTeamListPresenter instance) {
    // Order is error handler, application, image loader, app manager, the same order the factory
    // uses. A throwing provider leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(
      CanJoinTeamListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      CanJoinTeamListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      CanJoinTeamListPresenter instance, ImageLoader2 mImageLoader) {
    // Overwrites any image loader already held by the presenter.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      CanJoinTeamListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
