/*
 * Builds GeneralApprovePresenter objects on request for Dagger. The constructor only stores six
 * providers. Each get() call runs provideInstance, which passes the model and view into the
 * presenter's constructor and then assigns the error handler, Application, image loader and app
 * manager as fields. These fields are set through two injector classes in turn: first
 * VolunteerApprovePresenter_MembersInjector, then GeneralApprovePresenter_MembersInjector.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.GeneralApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralApprovePresenter_Factory implements Factory<GeneralApprovePresenter> {
  private final Provider<GeneralApproveContract.Model> modelProvider;

  private final Provider<GeneralApproveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is resolved until get() runs.
   */
  public GeneralApprovePresenter_Factory(Provider<GeneralApproveContract.Model> modelProvider,
      Provider<GeneralApproveContract.View> rootViewProvider,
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
  public GeneralApprovePresenter get() {
    // Nothing is cached here: every call constructs a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static GeneralApprovePresenter provideInstance(
      Provider<GeneralApproveContract.Model> modelProvider,
      Provider<GeneralApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model and view are the only constructor arguments, so the four injected fields are still
    // unset while the constructor runs.
    GeneralApprovePresenter instance = new GeneralApprovePresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the four field providers is asked for a value twice per presenter, once here and
    // once for GeneralApprovePresenter_MembersInjector below, so an unscoped provider can hand out
    // two different objects.
    VolunteerApprovePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // These assignments run last, so the values set through
    // GeneralApprovePresenter_MembersInjector are the ones those fields hold when the instance is
    // returned.
    GeneralApprovePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GeneralApprovePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeneralApprovePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GeneralApprovePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build this factory; it is the same as calling the constructor with the same six
   * providers.
   */
  public static GeneralApprovePresenter_Factory create(
      Provider<GeneralApproveContract.Model> modelProvider,
      Provider<GeneralApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new GeneralApprovePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the given model and view only and skips all field injection, so the
   * caller must fill the four fields, for example through
   * GeneralApprovePresenter_MembersInjector.injectMembers.
   */
  public static GeneralApprovePresenter newGeneralApprovePresenter(
      GeneralApproveContract.Model model, GeneralApproveContract.View rootView) {
    return new GeneralApprovePresenter(model, rootView);
  }
}
