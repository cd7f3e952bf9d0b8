/*
 * Builds the object graph for the H5 screen and hands the finished presenter to an H5Activity.
 * H5ComponentBuilder collects an H5Module and an AppComponent, build() checks that both are set,
 * and the constructor wires every provider once in initialize(). Shared services are read from the
 * AppComponent on each request. Model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component. inject() then takes the presenter
 * and passes it to PresenterInjector.
 */
package com.lannonex.tob.h5.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.h5.module.H5Module;
import com.lannonex.tob.h5.module.H5Module_ProvideModelFactory;
import com.lannonex.tob.h5.module.H5Module_ProvideViewFactory;
import com.lannonex.tob.h5.mvp.contract.H5Contract;
import com.lannonex.tob.h5.mvp.model.H5Model;
import com.lannonex.tob.h5.mvp.model.H5Model_Factory;
import com.lannonex.tob.h5.mvp.presenter.H5Presenter;
import com.lannonex.tob.h5.mvp.presenter.H5Presenter_Factory;
import com.lannonex.tob.h5.mvp.ui.activity.H5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class H5ComponentImpl implements H5Component {
  /**
   * Every provider field is assigned only in initialize(), which runs from the constructor, so all
   * are set before inject can be called.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<H5Model> modelProvider;

  private Provider<H5Contract.Model> modelContractProvider;

  private Provider<H5Contract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppConfigProvider appConfigProvider;

  private Provider<H5Presenter> presenterProvider;

  private H5ComponentImpl(H5ComponentBuilder builder) {
    this.initialize(builder);
  }

  public static H5ComponentBuilder builder() {
    return new H5ComponentBuilder();
  }

  private void initialize(final H5ComponentBuilder builder) {

    // These three adapters are created first because the model factory below takes them; each
    // reads from the AppComponent again every time get() is called.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first H5Model, so the contract model, and through it the presenter,
    // share one instance for the life of this component.
    this.modelProvider =
        DoubleCheck.provider(H5Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // modelProvider must be assigned before this line, because the factory keeps the reference it
    // is given and calls get() on it later.
    this.modelContractProvider =
        DoubleCheck.provider(H5Module_ProvideModelFactory.create(builder.module, modelProvider));
    // The view comes from the module given to the builder, and caching returns that same object on
    // each request.
    this.viewProvider =
        DoubleCheck.provider(H5Module_ProvideViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appConfigProvider =
        new AppConfigProvider(builder.appComponent);
    // The presenter is wired last because it depends on the providers above. With DoubleCheck,
    // injecting two H5Activity instances through one component gives both the same presenter
    // object.
    this.presenterProvider =
        DoubleCheck.provider(
            H5Presenter_Factory.create(
                modelContractProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appConfigProvider));
  }

  @Override
  public void inject(H5Activity activity) {
    injectH5Activity(activity);
  }

  /**
   * Returns the instance so it can be chained; inject ignores the result, which
   * CanIgnoreReturnValue permits.
   */
  @CanIgnoreReturnValue
  private H5Activity injectH5Activity(H5Activity instance) {
    // The first presenterProvider.get() builds the whole chain: the model from the repository
    // manager, Gson and Application, then the contract model, the view, and finally the presenter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each adapter below exposes one AppComponent accessor as a Provider; get() delegates to
   * provide(), which calls the accessor anew and throws with the given message if it returns null.
   */
  private static class AppConfigProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provide();
    }

    /**
     * Nothing is cached here, so whatever appManager() returns at the moment of the call is used.
     */
    public AppManager provide() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return provide();
    }

    public ImageLoader2 provide() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provide();
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one Application adapter serves both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provide();
    }

    public Application provide() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provide();
    }

    public Gson provide() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return provide();
    }

    public RepositoryManager provide() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both module and initialize must be called before build; each setter rejects null at once, and
   * calling a setter twice keeps the later value.
   */
  public static final class H5ComponentBuilder {
    private H5Module module;

    private AppComponent appComponent;

    private H5ComponentBuilder() {}

    public H5Component build() {
      // The checks run in order, so when neither value is set, the error names H5Module.
      if (module == null) {
        throw new IllegalStateException(H5Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new H5ComponentImpl(this);
    }

    public H5ComponentBuilder module(H5Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; providers are wired when build() constructs the component.
     */
    public H5ComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
