/*
 * Produces PayAgencyFeePresenter objects with their six dependencies. The model and view are
 * passed to the presenter's constructor, and four more are assigned to fields afterwards through
 * the static setters of PayAgencyFeePresenter_MembersInjector. get() forwards the stored providers
 * to the static provideInstance, which performs construction and injection and can be called
 * without a factory instance. newPayAgencyFeePresenter covers callers that already hold a model
 * and view and will set the fields themselves.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PayAgencyFeePresenter from six providers. A fresh presenter is constructed on every get()
 * call.
 */
public final class PayAgencyFeePresenter_Factory implements Factory<PayAgencyFeePresenter> {
  /**
   * The first two providers feed the constructor; the last four are used only for field injection.
   */
  private final Provider<PayAgencyFeeContract.Model> modelProvider;

  private final Provider<PayAgencyFeeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayAgencyFeePresenter_Factory(
      Provider<PayAgencyFeeContract.Model> modelProvider,
      Provider<PayAgencyFeeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Providers are stored unchecked and unread; they are only called inside provideInstance.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PayAgencyFeePresenter get() {
    // Routing through the static method keeps a single construction path for get() and for direct
    // callers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayAgencyFeePresenter provideInstance(
      Provider<PayAgencyFeeContract.Model> modelProvider,
      Provider<PayAgencyFeeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched before the view; fields can
    // only be injected once this constructor has produced the object.
    PayAgencyFeePresenter instance = new PayAgencyFeePresenter(modelProvider.get(), rootViewProvider.get());
    // If one of these get() calls throws, the partly filled instance is discarded and never
    // returned.
    PayAgencyFeePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayAgencyFeePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayAgencyFeePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayAgencyFeePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PayAgencyFeePresenter_Factory create(
      Provider<PayAgencyFeeContract.Model> modelProvider,
      Provider<PayAgencyFeeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayAgencyFeePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here; no setter is called, so the four injected fields must be
   * supplied by the caller.
   */
  public static PayAgencyFeePresenter newPayAgencyFeePresenter(
      PayAgencyFeeContract.Model model, PayAgencyFeeContract.View rootView) {
    return new PayAgencyFeePresenter(model, rootView);
  }
}
