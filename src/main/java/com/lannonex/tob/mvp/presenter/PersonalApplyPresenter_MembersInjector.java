/*
 * Injects the four inherited dependencies into a PersonalApplyPresenter that already exists:
 * create() wraps the providers, and injectMembers() fetches one value from each and writes it
 * through CompanyApplyPresenter_MembersInjector's static setters. The model and view are not
 * handled here; they come through the constructor.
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
 * Use {@link PersonalApplyPresenter_MembersInjector} to create by Dagger instead of new
 * ================================================
 */
public final class PersonalApplyPresenter_MembersInjector implements MembersInjector<PersonalApplyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only during injectMembers().
   */
  public PersonalApplyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PersonalApplyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonalApplyPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same presenter twice may replace its
   * fields with different objects, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(PersonalApplyPresenter instance) {
    // All four fields are inherited from CompanyApplyPresenter.
    CompanyApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CompanyApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
  }
}
