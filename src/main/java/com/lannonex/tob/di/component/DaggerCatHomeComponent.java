/*
 * Assembles the dependencies for a CatHomeActivity. A builder takes a CatHomeModule and an
 * AppComponent, build refuses to proceed unless both are set, and the private constructor then
 * creates every provider once. The model, contract model, view and presenter are cached per
 * component through DoubleCheck, while the repository manager, Gson, Application, error handler,
 * image loader and app manager are re-read from the AppComponent each time. inject sets only the
 * presenter on the activity.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.CatHomeModelFactory;
import com.lannonex.tob.di.module.CatHomeModule;
import com.lannonex.tob.di.module.CatHomeViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.CatHomeContract;
import com.lannonex.tob.mvp.model.CatHomeModel;
import com.lannonex.tob.mvp.model.CatHomeModel_Factory;
import com.lannonex.tob.mvp.presenter.CatHomePresenter;
import com.lannonex.tob.mvp.presenter.CatHomePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.CatHomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers receive this class typed as CatHomeActivityInjector, so inject is the only entry point
 * they see.
 */
public final class DaggerCatHomeComponent implements CatHomeActivityInjector {
  private CatHomeConfigProvider configProvider;
  private CatHomeGsonProvider gsonProvider;
  private CatHomeApplicationProvider applicationProvider;
  /**
   * The first get creates one CatHomeModel from the three framework providers, and later gets
   * return that instance.
   */
  private Provider<CatHomeModel> modelProvider;
  private Provider<CatHomeContract.Model> contractModelProvider;
  /**
   * The view is supplied by the module given to the builder and cached after its first use.
   */
  private Provider<CatHomeContract.View> contractViewProvider;
  private CatHomeErrorHandlerProvider errorHandlerProvider;
  private CatHomeImageLoaderProvider imageLoaderProvider;
  private CatHomeCoreDataProvider coreDataProvider;
  /**
   * A single presenter serves every inject call made on this component.
   */
  private Provider<CatHomePresenter> presenterProvider;

  private DaggerCatHomeComponent(DaggerCatHomeComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerCatHomeComponentBuilder builder() {
    return new DaggerCatHomeComponentBuilder();
  }

  /**
   * The order matters because each factory captures the provider references passed to it at this
   * moment; moving a factory above the field it reads would hand it null. Nothing is built yet:
   * objects are created lazily on the first presenter get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerCatHomeComponentBuilder builder) {
    this.configProvider = new CatHomeConfigProvider(builder.frameworkComponent);
    this.gsonProvider = new CatHomeGsonProvider(builder.frameworkComponent);
    this.applicationProvider = new CatHomeApplicationProvider(builder.frameworkComponent);
    this.modelProvider =
        DoubleCheck.provider(
            CatHomeModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so the contract model always wraps the same
    // CatHomeModel.
    this.contractModelProvider =
        DoubleCheck.provider(CatHomeModelFactory.create(builder.module, modelProvider));
    this.contractViewProvider = DoubleCheck.provider(CatHomeViewFactory.create(builder.module));
    // Not cached; every presenter construction reads these values fresh from the AppComponent, and
    // a null value throws a NullPointerException.
    this.errorHandlerProvider = new CatHomeErrorHandlerProvider(builder.frameworkComponent);
    this.imageLoaderProvider = new CatHomeImageLoaderProvider(builder.frameworkComponent);
    this.coreDataProvider = new CatHomeCoreDataProvider(builder.frameworkComponent);
    // Six providers in a fixed order: contract model, view, error handler, application, image
    // loader and app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            CatHomePresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreDataProvider));
  }

  @Override
  public void inject(CatHomeActivity activity) {
    injectCatHomeActivity(activity);
  }

  private CatHomeActivity injectCatHomeActivity(CatHomeActivity instance) {
    // The presenter is the only member set on the activity; the first call here builds the
    // presenter along with its model and view.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class DaggerCatHomeComponentBuilder {
    private CatHomeModule module;

    private AppComponent frameworkComponent;

    private DaggerCatHomeComponentBuilder() {}

    /**
     * Checks the module before the AppComponent. With neither set, the message names
     * CatHomeModule, for example "com.lannonex.tob.di.module.CatHomeModule must be set".
     */
    public CatHomeActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CatHomeModule.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCatHomeComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException rather than waiting for build.
     */
    public DaggerCatHomeComponentBuilder catHomeModule(CatHomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent only; the providers are created later, inside the component
     * constructor.
     */
    public DaggerCatHomeComponentBuilder initialize(AppComponent frameworkComponent) {
      this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }

  /**
   * Each nested provider below forwards one AppComponent accessor and turns a null return into a
   * NullPointerException with the message shown.
   */
  private static class CatHomeConfigProvider implements Provider<RepositoryManager> {
    private final AppComponent frameworkComponent;

    CatHomeConfigProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          frameworkComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CatHomeGsonProvider implements Provider<Gson> {
    private final AppComponent frameworkComponent;

    CatHomeGsonProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          frameworkComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CatHomeApplicationProvider implements Provider<Application> {
    private final AppComponent frameworkComponent;

    CatHomeApplicationProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          frameworkComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CatHomeErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent frameworkComponent;

    CatHomeErrorHandlerProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          frameworkComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CatHomeImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent frameworkComponent;

    CatHomeImageLoaderProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          frameworkComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CatHomeCoreDataProvider implements Provider<AppManager> {
    private final AppComponent frameworkComponent;

    CatHomeCoreDataProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          frameworkComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
