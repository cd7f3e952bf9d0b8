/*
 * Builds SelectTeamMemberPresenter instances for Dagger from six providers. Each get() call pulls
 * a model and a view to run the presenter constructor. It then pulls an error handler,
 * application, image loader and app manager and writes them into the presenter's fields through
 * the static setters of SelectTeamMemberPresenter_MembersInjector. create bundles a set of
 * providers into a factory. newSelectTeamMemberPresenter runs the constructor alone and leaves
 * those four fields for someone else to fill.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Use {@link SelectTeamMemberPresenter_Factory} to create by Dagger instead of new
 * ================================================
 */
public final class SelectTeamMemberPresenter_Factory
    implements Factory<SelectTeamMemberPresenter> {
  /**
   * Supplies the model passed as the first constructor argument; it is asked for a value on every
   * get() call.
   */
  private final Provider<SelectTeamMemberContract.Model> modelProvider;

  /**
   * Supplies the view passed as the second constructor argument, so each presenter is tied to
   * whatever view this provider returns at that moment.
   */
  private final Provider<SelectTeamMemberContract.View> rootViewProvider;

  /**
   * This provider and the three after it feed fields that are assigned only after the constructor
   * has returned, never through the constructor itself.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called here, so no model, view or dependency exists
   * until get() runs.
   */
  public SelectTeamMemberPresenter_Factory(
      Provider<SelectTeamMemberContract.Model> modelProvider,
      Provider<SelectTeamMemberContract.View> rootViewProvider,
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

  /**
   * Delegates to the static provideInstance, so code holding the providers but no factory object
   * can build a presenter by the same steps.
   */
  @Override
  public SelectTeamMemberPresenter get() {
      return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Order matters: the constructor runs with model and view first, and the four injected fields
   * are written only after it returns. Code inside the presenter constructor therefore cannot rely
   * on the error handler, application, image loader or app manager.
   */
  public static SelectTeamMemberPresenter provideInstance(
      Provider<SelectTeamMemberContract.Model> modelProvider,
      Provider<SelectTeamMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model comes before view to match the constructor's parameter order; a new presenter is made
    // on every call.
    SelectTeamMemberPresenter instance = new SelectTeamMemberPresenter(modelProvider.get(), rootViewProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectTeamMemberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; the returned factory can be asked for
   * presenters any number of times.
   */
  public static SelectTeamMemberPresenter_Factory create(
      Provider<SelectTeamMemberContract.Model> modelProvider,
      Provider<SelectTeamMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectTeamMemberPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor with ready-made objects. Unlike provideInstance it sets none of the
   * four injected fields, so a caller must fill them, for example through the injector's static
   * setters.
   */
  public static SelectTeamMemberPresenter newSelectTeamMemberPresenter(
      SelectTeamMemberContract.Model model, SelectTeamMemberContract.View view) {
    return new SelectTeamMemberPresenter(model, view);
  }
}
