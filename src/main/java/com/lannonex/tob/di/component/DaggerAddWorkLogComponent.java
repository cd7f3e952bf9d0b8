/*
 * Wires the dependencies that give an AddWorkLogActivity its presenter. The caller obtains a
 * Builder, supplies an AddWorkLogModule through addModule and an AppComponent through initialize,
 * then calls build; the private initialize connects all providers once, and inject later fetches
 * the presenter and hands it, with the activity, to PresenterInjector. Providers backed by the
 * AppComponent query it on every get(), whereas the model, module-provided model, view and
 * presenter providers are DoubleCheck-wrapped, so each of those is built at most once per
 * component.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.AddWorkLogModule;
import com.lannonex.tob.di.module.AddWorkLogModule_ProvideModelFactory;
import com.lannonex.tob.di.module.AddWorkLogViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import com.lannonex.tob.mvp.model.AddWorkLogModel;
import com.lannonex.tob.mvp.model.AddWorkLogModel_Factory;
import com.lannonex.tob.mvp.presenter.AddWorkLogPresenter;
import com.lannonex.tob.mvp.presenter.AddWorkLogPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.AddWorkLogActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddWorkLogComponent implements AddWorkLogComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AddWorkLogModel> modelProvider;

  private Provider<AddWorkLogContract.Model> provideModelProvider;

  private Provider<AddWorkLogContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private DataProvider dataProvider;

  /**
   * Top of the graph; its first get() draws on the module-provided model, the view and the
   * AppComponent services, and every later call returns that same cached presenter.
   */
  private Provider<AddWorkLogPresenter> presenterProvider;

  private DaggerAddWorkLogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later factory receives it, otherwise that factory
   * would capture null. modelProvider is built from the repository manager, Gson and Application
   * providers, then passed with the module to AddWorkLogModule_ProvideModelFactory;
   * applicationProvider is reused by the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AddWorkLogModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            AddWorkLogModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(AddWorkLogViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            AddWorkLogPresenter_Factory.create(
                provideModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                dataProvider));
  }

  /**
   * The presenter is memoized, so a second activity injected through this same component gets the
   * identical presenter instance.
   */
  @Override
  public void inject(AddWorkLogActivity activity) {
    injectActivity(activity);
  }

  /**
   * Calling presenterProvider.get() here is what first triggers building the presenter and its
   * dependencies; the given activity is returned unchanged.
   */
  private AddWorkLogActivity injectActivity(AddWorkLogActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddWorkLogModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when neither was set the IllegalStateException
     * names AddWorkLogModule.
     */
    public AddWorkLogComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddWorkLogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddWorkLogComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException rather than later in build.
     */
    public Builder addModule(AddWorkLogModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Separate from the component's private initialize: it only records the AppComponent the
     * backed providers will query.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Feeds appComponent.repositoryManager() to the model factory; AppManager itself is supplied by
   * DataProvider.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call with no caching, and a null result throws
     * NullPointerException carrying the message below; the sibling AppComponent-backed providers
     * follow the same pattern.
     */
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This one provider instance is shared by the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory consumes this provider and ImageLoaderProvider.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appComponent.appManager(); the presenter factory receives it as its
   * final argument.
   */
  private static class DataProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
