/*
 * Supplies TaskWorkLogListPresenter objects to Dagger. get hands the six stored providers to the
 * static provideInstance. That method builds the presenter from a freshly provided model and view,
 * then sets the remaining four fields through TaskWorkLogListPresenter_MembersInjector. create is
 * a static constructor wrapper, and newTaskWorkLogListPresenter builds a presenter that gets no
 * field injection.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the six final providers, shared by every presenter this factory creates.
 */
public final class TaskWorkLogListPresenter_Factory implements Factory<TaskWorkLogListPresenter> {
  private final Provider<TaskWorkLogListContract.Model> modelProvider;

  private final Provider<TaskWorkLogListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskWorkLogListPresenter_Factory(Provider<TaskWorkLogListContract.Model> modelProvider,
      Provider<TaskWorkLogListContract.View> rootViewProvider,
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
  public TaskWorkLogListPresenter get() {
    // Returns a new presenter on each call, because nothing is cached; each call also reads all
    // six providers once more.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskWorkLogListPresenter provideInstance(
      Provider<TaskWorkLogListContract.Model> modelProvider,
      Provider<TaskWorkLogListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // BasePresenter takes model and view in its constructor, so they are passed there; the four
    // fields injected next are unavailable during construction.
    TaskWorkLogListPresenter instance = new TaskWorkLogListPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, image loader, app manager. Because each
    // setter writes a different field, the order has no effect beyond the order in which the
    // providers are asked.
    TaskWorkLogListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskWorkLogListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskWorkLogListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskWorkLogListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaskWorkLogListPresenter_Factory create(
      Provider<TaskWorkLogListContract.Model> modelProvider,
      Provider<TaskWorkLogListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaskWorkLogListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter has a null mErrorHandler, application,
   * image loader and app manager until someone sets them.
   */
  public static TaskWorkLogListPresenter newTaskWorkLogListPresenter(
      TaskWorkLogListContract.Model model, TaskWorkLogListContract.View rootView) {
    return new TaskWorkLogListPresenter(model, rootView);
  }
}
