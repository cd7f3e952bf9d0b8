/*
 * Produces VolunteerApprovePresenter objects for Dagger by holding six providers and assembling a
 * presenter from them on demand. get() delegates to the static provideInstance. That method builds
 * the presenter from the model and view providers, then sets the error handler, application, image
 * loader and app manager through VolunteerApprovePresenter_MembersInjector's static setters, in
 * that order. A presenter from provideInstance has mErrorHandler set, which its request methods
 * pass to every ErrorHandleSubscriber. newVolunteerApprovePresenter skips that step.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.VolunteerApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VolunteerApprovePresenter_Factory implements Factory<VolunteerApprovePresenter> {
  // Source of the model whose methods the presenter's requests subscribe to; it is read once per
  // presenter.
  private final Provider<VolunteerApproveContract.Model> modelProvider;

  private final Provider<VolunteerApproveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Stores the six providers; nothing is built or queried here.
  public VolunteerApprovePresenter_Factory(
      Provider<VolunteerApproveContract.Model> modelProvider,
      Provider<VolunteerApproveContract.View> rootViewProvider,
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
  public VolunteerApprovePresenter get() {
    // Every get() returns a newly constructed presenter, never a cached one.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static VolunteerApprovePresenter provideInstance(
      Provider<VolunteerApproveContract.Model> modelProvider,
      Provider<VolunteerApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are resolved first, as constructor arguments. The injected fields follow
    // in parameter order, so a provider that fails partway leaves no presenter returned.
    VolunteerApprovePresenter instance =
        new VolunteerApprovePresenter(modelProvider.get(), rootViewProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  // Static creation path with the same effect as the public constructor; the providers are not
  // called.
  public static VolunteerApprovePresenter_Factory create(
      Provider<VolunteerApproveContract.Model> modelProvider,
      Provider<VolunteerApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VolunteerApprovePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  // Only the constructor runs, so mErrorHandler stays null unless an injector sets it before any
  // request method is called.
  public static VolunteerApprovePresenter newVolunteerApprovePresenter(
      VolunteerApproveContract.Model model, VolunteerApproveContract.View rootView) {
    return new VolunteerApprovePresenter(model, rootView);
  }
}
