/*
 * Builds ProfessionalApprovePresenter instances for injection. get() calls provideInstance(),
 * which constructs the presenter from the model and view and then fills two sets of fields from
 * the same four providers: first those declared in VolunteerApprovePresenter, then the same-named
 * ones the subclass declares again. Every get() gives a new presenter.
 * newProfessionalApprovePresenter() constructs without filling either set.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfessionalApprovePresenter_Factory implements Factory<ProfessionalApprovePresenter> {
  private final Provider<ProfessionalApproveContract.Model> modelProvider;

  private final Provider<ProfessionalApproveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers; none is asked for a value until get().
   */
  public ProfessionalApprovePresenter_Factory(Provider<ProfessionalApproveContract.Model> modelProvider,
      Provider<ProfessionalApproveContract.View> rootViewProvider,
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
  public ProfessionalApprovePresenter get() {
    // Passes this factory's providers through unchanged.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ProfessionalApprovePresenter provideInstance(
      Provider<ProfessionalApproveContract.Model> modelProvider,
      Provider<ProfessionalApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes first, so neither level of fields is set while the constructors run.
    ProfessionalApprovePresenter instance = new ProfessionalApprovePresenter(modelProvider.get(), rootViewProvider.get());
    // Superclass fields first: code inherited from VolunteerApprovePresenter reads these, not the
    // subclass copies.
    VolunteerApprovePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VolunteerApprovePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Then the subclass's own fields, which hide the superclass ones. Each provider is asked twice
    // per presenter, eight calls in all, so an unscoped binding may leave the two levels holding
    // different objects, for example two separate error handlers.
    ProfessionalApprovePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProfessionalApprovePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProfessionalApprovePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProfessionalApprovePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProfessionalApprovePresenter_Factory create(
      Provider<ProfessionalApproveContract.Model> modelProvider,
      Provider<ProfessionalApproveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ProfessionalApprovePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are supplied; neither the superclass fields nor the subclass fields
   * are filled.
   */
  public static ProfessionalApprovePresenter newProfessionalApprovePresenter(
      ProfessionalApproveContract.Model model, ProfessionalApproveContract.View rootView) {
    return new ProfessionalApprovePresenter(model, rootView);
  }
}
