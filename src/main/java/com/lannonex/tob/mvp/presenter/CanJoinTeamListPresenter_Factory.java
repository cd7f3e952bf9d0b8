/*
 * Builds CanJoinTeamListPresenter objects for Dagger. The constructor keeps six providers, and
 * get() passes them to provideInstance. provideInstance calls each provider once, builds the
 * presenter from the model and view, and then fills the other four fields through the static
 * setters of CanJoinTeamListPresenter_MembersInjector. create() is the static way to get a
 * factory. newCanJoinTeamListPresenter builds a presenter without setting any of those four
 * fields. The fields are set after construction, so the presenter's constructor cannot use them.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CanJoinTeamListPresenter_Factory implements Factory<CanJoinTeamListPresenter> {
  /**
   * Gives the model passed to the presenter's constructor. It is read once for each presenter
   * built.
   */
  private final Provider<CanJoinTeamListContract.Model> modelProvider;

  /**
   * Gives the view that is the constructor's second argument.
   */
  private final Provider<CanJoinTeamListContract.View> rootViewProvider;

  /**
   * This provider and the three below it give the values written into the presenter after it is
   * built, not through its constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them. A provider that fails shows up only when
   * get() runs.
   */
  public CanJoinTeamListPresenter_Factory(
      Provider<CanJoinTeamListContract.Model> modelProvider,
      Provider<CanJoinTeamListContract.View> rootViewProvider,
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
  public CanJoinTeamListPresenter get() {
    // Each call goes through provideInstance and builds a new presenter. Whether its dependencies
    // are shared with other presenters depends only on the providers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CanJoinTeamListPresenter provideInstance(
      Provider<CanJoinTeamListContract.Model> modelProvider,
      Provider<CanJoinTeamListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are fetched first, model before view. The field setters below need
    // the object to exist.
    CanJoinTeamListPresenter instance =
        new CanJoinTeamListPresenter(modelProvider.get(), rootViewProvider.get());
    CanJoinTeamListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CanJoinTeamListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CanJoinTeamListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    // If any provider throws, the partly filled instance is dropped before it is returned.
    CanJoinTeamListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor. Nothing is resolved until get().
   */
  public static CanJoinTeamListPresenter_Factory create(
      Provider<CanJoinTeamListContract.Model> modelProvider,
      Provider<CanJoinTeamListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CanJoinTeamListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds from ready values with no providers involved. The four setter-assigned fields are not
   * touched here, so the caller must set them.
   */
  public static CanJoinTeamListPresenter newCanJoinTeamListPresenter(
      CanJoinTeamListContract.Model model, CanJoinTeamListContract.View rootView) {
    return new CanJoinTeamListPresenter(model, rootView);
  }
}
