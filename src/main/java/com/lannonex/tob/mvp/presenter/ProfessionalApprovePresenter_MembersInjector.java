/*
 * Fills the dependencies of an existing ProfessionalApprovePresenter at both levels of its class
 * chain. injectMembers() first calls VolunteerApprovePresenter_MembersInjector's setters for the
 * inherited fields, then this class's setters for the fields the subclass declares again; the
 * factory also calls these static setters directly. The model and view are left alone.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfessionalApprovePresenter_MembersInjector implements MembersInjector<ProfessionalApprovePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers; each is queried only inside injectMembers().
   */
  public ProfessionalApprovePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProfessionalApprovePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ProfessionalApprovePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Each provider's get() runs twice per call, once per level; a provider that returns a new
   * object each time leaves the superclass and subclass fields pointing at different instances.
   */
  @Override
  public void injectMembers(ProfessionalApprovePresenter instance) {
    VolunteerApprovePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigning through a ProfessionalApprovePresenter reference reaches the subclass field, because
   * field access follows the declared type; the superclass field of the same name is left
   * untouched.
   */
  public static void injectMErrorHandler(ProfessionalApprovePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProfessionalApprovePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProfessionalApprovePresenter instance,
      ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProfessionalApprovePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
