/*
 * Builds wired VoiceTipSettingsPresenter objects through Dagger's Factory interface. The factory
 * keeps six providers, and each get() call forwards them to provideInstance. provideInstance asks
 * the model and view providers for the constructor arguments, then passes the other four
 * providers' values to the static setters of VoiceTipSettingsPresenter_MembersInjector. The order
 * is fixed: construct first, then set the error handler, application, image loader and app
 * manager. create() is a static route to the same factory, and newVoiceTipSettingsPresenter builds
 * a presenter without setting those four fields.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceTipSettingsPresenter_Factory implements Factory<VoiceTipSettingsPresenter> {
  // Supplies the presenter's first constructor argument. Together with rootViewProvider it is
  // asked once for each presenter built.
  private final Provider<VoiceTipSettingsContract.Model> modelProvider;

  private final Provider<VoiceTipSettingsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers; none of them is asked for a value until get() runs.
  public VoiceTipSettingsPresenter_Factory(
      Provider<VoiceTipSettingsContract.Model> modelProvider,
      Provider<VoiceTipSettingsContract.View> rootViewProvider,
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
  public VoiceTipSettingsPresenter get() {
    // Each call constructs a new presenter. The providers are asked in parameter order: model,
    // view, error handler, application, image loader, app manager.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static VoiceTipSettingsPresenter provideInstance(
      Provider<VoiceTipSettingsContract.Model> modelProvider,
      Provider<VoiceTipSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor takes only the model and view, so the four collaborators must be set
    // afterwards. Until the last inject call returns, some of the presenter's fields are still
    // null.
    VoiceTipSettingsPresenter instance =
        new VoiceTipSettingsPresenter(modelProvider.get(), rootViewProvider.get());
    VoiceTipSettingsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VoiceTipSettingsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    VoiceTipSettingsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    VoiceTipSettingsPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  // Same result as calling the constructor. It stores the providers and queries none of them.
  public static VoiceTipSettingsPresenter_Factory create(
      Provider<VoiceTipSettingsContract.Model> modelProvider,
      Provider<VoiceTipSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VoiceTipSettingsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  // Runs the constructor only. The returned presenter's four injected fields stay null unless an
  // injector is applied to it later.
  public static VoiceTipSettingsPresenter newVoiceTipSettingsPresenter(
      VoiceTipSettingsContract.Model model, VoiceTipSettingsContract.View rootView) {
    return new VoiceTipSettingsPresenter(model, rootView);
  }
}
