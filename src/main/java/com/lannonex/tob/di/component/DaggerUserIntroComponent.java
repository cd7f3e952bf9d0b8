/*
 * Produces the user-intro screen's presenter and injects it into a UserIntroActivity. A builder
 * gathers a UserIntroModule and an AppComponent. initialize() then links AppComponent adapters to
 * the model factory, lets the module expose that model by contract type and provide the view, and
 * passes all of them to the presenter factory. Model, contract model, view and presenter are
 * cached by DoubleCheck once per component, whereas each adapter fetches from AppComponent on
 * every call. Only the presenter is set on the activity.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.UserIntroModelFactory;
import com.lannonex.tob.di.module.UserIntroModule;
import com.lannonex.tob.di.module.UserIntroViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserIntroContract;
import com.lannonex.tob.mvp.model.UserIntroModel;
import com.lannonex.tob.mvp.model.UserIntroModel_Factory;
import com.lannonex.tob.mvp.presenter.UserIntroPresenter;
import com.lannonex.tob.mvp.presenter.UserIntroPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.UserIntroActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserIntroComponent implements UserIntroActivityInjector {

  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private  ApplicationProvider applicationProvider;
  /**
   * Memoized on first get() and reused after.
   */
  private Provider<UserIntroModel> modelProvider;
  private Provider<UserIntroContract.Model> contractModelProvider;
  private Provider<UserIntroContract.View> viewProvider;
  private  ErrorHandlerProvider errorHandlerProvider;
  private  ImageLoaderProvider imageLoaderProvider;
  private  DataServiceProvider dataServiceProvider;
  /**
   * One presenter per component, so inject calls through the same component share it.
   */
  private Provider<UserIntroPresenter> presenterProvider;

  /**
   * Only build() calls this, and only after both inputs are present.
   */
  private DaggerUserIntroComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects it receives, so the providers are assigned in
   * dependency order. If the presenter factory were created before an adapter it takes, it would
   * hold null for that input.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(UserIntroModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

    // The module provides the contract-typed model from modelProvider, and the result is cached
    // here too.
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(UserIntroModelFactory.create(builder.module, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(UserIntroViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, and the remaining adapters go only to
    // the presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(UserIntroPresenter_Factory.create(contractModelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,dataServiceProvider));
  }

  @Override
  public void inject(UserIntroActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first injection is where the cached presenter gets created, so a null from an AppComponent
   * accessor throws inside this call.
   */
  private UserIntroActivity injectActivity(UserIntroActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }


  /**
   * Both userIntroModule(...) and initialize(...) are required before build(). A second call to
   * either replaces the stored value.
   */
  public static final class Builder {
    private UserIntroModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Tests the module first, so when both inputs are absent the error names UserIntroModule.
     */
    public UserIntroActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(UserIntroModule.class.getCanonicalName() + " must be set");
      } else if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      } else {
        return new DaggerUserIntroComponent(this);
      }
    }

    /**
     * Null is rejected here by checkNotNull, not later.
     */
    public Builder userIntroModule(UserIntroModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Records the AppComponent only; the providers are built in build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps gson() without caching, re-asking AppComponent each time and throwing on null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return getGson();
    }

    public Gson getGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns repositoryManager() from AppComponent on every get(), for the model factory.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return getAppManager();
    }

    public RepositoryManager getAppManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same instance goes to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return getApplication();
    }

    public Application getApplication() {
      return Preconditions.checkNotNull(appComponent.application(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes rxErrorHandler() through with a non-null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return getErrorHandler();
    }

    public RxErrorHandler getErrorHandler() {
      return Preconditions.checkNotNull(appComponent
          .rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies imageLoader() to the presenter factory only.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return getImageLoader();
    }

    public ImageLoader2 getImageLoader() {
      return Preconditions.checkNotNull(appComponent
          .imageLoader(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(), the last input of the presenter factory.
   */
  private static class DataServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return getDataService();
    }

    public AppManager getDataService() {
      return Preconditions.checkNotNull(appComponent
          .appManager(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

}
