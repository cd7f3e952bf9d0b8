/*
 * Assigns the four package-private collaborator fields of an existing VolunteerApprovePresenter.
 * An instance keeps one provider per field, and injectMembers pulls a fresh value from each and
 * passes it to the matching static setter. The factory calls the same static setters, so a
 * presenter gets identical field values whichever path wires it. Setters write blindly, null
 * included.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class VolunteerApprovePresenter_MembersInjector
    implements MembersInjector<VolunteerApprovePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored unqueried; values are fetched only inside injectMembers.
   */
  public VolunteerApprovePresenter_MembersInjector(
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
   * Static creation path equivalent to the constructor.
   */
  public static MembersInjector<VolunteerApprovePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VolunteerApprovePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(VolunteerApprovePresenter instance) {
    // The error handler is set first, then application, image loader and app manager, mirroring
    // the factory's order.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Overwrites mErrorHandler, which the presenter passes to each ErrorHandleSubscriber it builds.
   */
  public static void injectMErrorHandler(
      VolunteerApprovePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Direct write to a package-private field; it works only because this class shares the
   * presenter's package.
   */
  public static void injectMApplication(
      VolunteerApprovePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      VolunteerApprovePresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      VolunteerApprovePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
