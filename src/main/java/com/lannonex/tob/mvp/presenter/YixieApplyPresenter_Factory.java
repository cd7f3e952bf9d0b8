/*
 * Creates YixieApplyPresenter objects for Dagger from six stored providers. get() hands them to
 * provideInstance. That method constructs the presenter from the model and view providers, then
 * assigns the four collaborators through YixieApplyPresenter_MembersInjector's static setters in a
 * fixed order: error handler, application, image loader, app manager. create() builds the factory
 * statically, while newYixieApplyPresenter returns a presenter with none of the four fields set.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.YixieApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YixieApplyPresenter_Factory implements Factory<YixieApplyPresenter> {
  // Read once per built presenter, as the first constructor argument.
  private final Provider<YixieApplyContract.Model> modelProvider;

  private final Provider<YixieApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Keeps the providers only; no values are requested until get().
  public YixieApplyPresenter_Factory(
      Provider<YixieApplyContract.Model> modelProvider,
      Provider<YixieApplyContract.View> rootViewProvider,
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
  public YixieApplyPresenter get() {
    // A new presenter is constructed on every call.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static YixieApplyPresenter provideInstance(
      Provider<YixieApplyContract.Model> modelProvider,
      Provider<YixieApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because the model and view are constructor arguments. The four
    // collaborators can only be assigned once the instance exists.
    YixieApplyPresenter instance =
        new YixieApplyPresenter(modelProvider.get(), rootViewProvider.get());
    YixieApplyPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    YixieApplyPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    YixieApplyPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    YixieApplyPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  // Same effect as the constructor; the providers are stored without being called.
  public static YixieApplyPresenter_Factory create(
      Provider<YixieApplyContract.Model> modelProvider,
      Provider<YixieApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new YixieApplyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  // Constructor only; the four injected fields remain null on the returned presenter.
  public static YixieApplyPresenter newYixieApplyPresenter(
      YixieApplyContract.Model model, YixieApplyContract.View rootView) {
    return new YixieApplyPresenter(model, rootView);
  }
}
