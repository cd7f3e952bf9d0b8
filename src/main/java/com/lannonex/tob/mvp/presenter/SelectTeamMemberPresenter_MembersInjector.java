/*
 * Fills the four dependency fields of a SelectTeamMemberPresenter that already exists. The
 * injector keeps one provider per field, and injectMembers pulls a value from each. It hands that
 * value to a static setter that assigns the field directly. SelectTeamMemberPresenter_Factory
 * calls the same static setters right after construction, so both creation paths share these
 * assignments.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Use {@link SelectTeamMemberPresenter_MembersInjector} to create by Dagger instead of new
 * ================================================
 */
public final class SelectTeamMemberPresenter_MembersInjector implements MembersInjector<SelectTeamMemberPresenter> {
  /**
   * Held until injectMembers runs; building the injector calls none of the four providers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers in the fixed order error handler, application, image loader, app manager,
   * which create also follows.
   */
  public SelectTeamMemberPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SelectTeamMemberPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectTeamMemberPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Works on an already constructed presenter, which suits one made by
   * newSelectTeamMemberPresenter or by hand. Any values already in the four fields are overwritten
   * with fresh ones from the providers.
   */
  @Override
  public void injectMembers(SelectTeamMemberPresenter instance) {
    SelectTeamMemberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain assignment with no null check: passing null clears the field. The target field must be
   * visible from this package for this line to compile.
   */
  public static void injectMErrorHandler(SelectTeamMemberPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SelectTeamMemberPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SelectTeamMemberPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SelectTeamMemberPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
