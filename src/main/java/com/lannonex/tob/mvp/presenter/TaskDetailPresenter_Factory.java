/*
 * Creates TaskDetailPresenter objects for Dagger. It keeps six providers, and get forwards them to
 * the static provideInstance. That method first constructs the presenter from a model and a view,
 * then writes the error handler, application, image loader and app manager through
 * TaskDetailPresenter_MembersInjector's static setters. create wraps the constructor, and
 * newTaskDetailPresenter returns a presenter with no field injection at all.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from the six final providers, which every presenter built by this factory
 * reuses.
 */
public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final Provider<TaskDetailContract.Model> modelProvider;

  private final Provider<TaskDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskDetailPresenter_Factory(Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View> rootViewProvider,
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
  public TaskDetailPresenter get() {
    // No caching: every get call produces a distinct presenter and triggers one get on each of the
    // six providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskDetailPresenter provideInstance(
      Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor needs model and view because BasePresenter receives them there; the fields
    // set below are therefore still null while the constructor runs.
    TaskDetailPresenter instance = new TaskDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order is error handler, application, image loader, app manager. Each setter touches
    // its own field, so reordering changes nothing unless a provider's get has side effects.
    TaskDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaskDetailPresenter_Factory create(
      Provider<TaskDetailContract.Model> modelProvider,
      Provider<TaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaskDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler is null, so its requests would build their
   * ErrorHandleSubscriber with no handler unless the fields are injected first.
   */
  public static TaskDetailPresenter newTaskDetailPresenter(TaskDetailContract.Model model,
      TaskDetailContract.View rootView) {
    return new TaskDetailPresenter(model, rootView);
  }
}
