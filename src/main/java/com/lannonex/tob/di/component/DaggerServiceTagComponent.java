/*
 * Wires one ServiceTagActivity to a ServiceTagPresenter. The repository manager, Gson and
 * application feed a ServiceTagModel, the module turns it into the contract model and supplies the
 * contract view, and the presenter combines these with the error handler, image loader and app
 * manager. build returns the component as a ServiceTagActivityInjector and needs both module and
 * AppComponent set first. The model, view and presenter providers are memoized per component,
 * while the framework objects are asked from the AppComponent on every get, and a null from it
 * raises NullPointerException.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.ServiceTagModelFactory;
import com.lannonex.tob.di.module.ServiceTagModule;
import com.lannonex.tob.di.module.ServiceTagViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.ServiceTagContract;
import com.lannonex.tob.mvp.model.ServiceTagModel;
import com.lannonex.tob.mvp.model.ServiceTagModel_Factory;
import com.lannonex.tob.mvp.presenter.ServiceTagPresenter;
import com.lannonex.tob.mvp.presenter.ServiceTagPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.ServiceTagActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects one ServiceTagActivity to its presenter. Cached objects live as long as this component
 * instance and no longer.
 */
public final class DaggerServiceTagComponent implements ServiceTagActivityInjector {
  /**
   * Memoized ServiceTagModel; the contract model below wraps this single instance.
   */
  private Provider<ServiceTagModel> serviceTagModelProvider;

  private Provider<ServiceTagContract.Model> modelProvider;

  /**
   * The contract view comes from the module and is created once per component.
   */
  private Provider<ServiceTagContract.View> viewProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Presenter provider; its first get creates the whole chain of model, view and presenter.
   */
  private Provider<ServiceTagPresenter> serviceTagPresenterProvider;

  /**
   * Only the builder calls this, after checking both inputs.
   */
  private DaggerServiceTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters. Each factory is given the current field values, so the three framework
    // adapters must exist before the model factory, and the model must exist before the contract
    // model; a field used before assignment would be passed as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.serviceTagModelProvider =
        DoubleCheck.provider(
            ServiceTagModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
            ServiceTagModelFactory.create(builder.module, serviceTagModelProvider));

    this.viewProvider = DoubleCheck.provider(ServiceTagViewFactory.create(builder.module));

    // These three adapters are needed only by the presenter, so they are set just before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.serviceTagPresenterProvider =
        DoubleCheck.provider(
            ServiceTagPresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ServiceTagActivity serviceTagActivity) {
    injectServiceTagActivity(serviceTagActivity);
  }

  private ServiceTagActivity injectServiceTagActivity(ServiceTagActivity instance) {
    // Calling get here builds the model, view and presenter on the first inject; a second inject
    // on the same component hands over the same presenter.
    PresenterInjector.injectPresenter(instance, serviceTagPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ServiceTagModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type, with the module checked first and
     * then the AppComponent.
     */
    public ServiceTagActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ServiceTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceTagComponent(this);
    }

    /**
     * A null module is refused immediately with NullPointerException.
     */
    public Builder serviceTagModule(ServiceTagModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; the component's private initialize runs from build.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Checked by hand: a null from the AppComponent becomes a NullPointerException with a fixed
      // message when get is called, so the presenter is never given a null.
      AppManager component = appComponent.appManager();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      ImageLoader2 component = appComponent.imageLoader();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler goes to the presenter only, and a null fails the same way.
      RxErrorHandler component = appComponent.rxErrorHandler();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson reaches only the model factory.
      Gson component = appComponent.gson();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The application is shared by the model and presenter factories through this one adapter.
      Application component = appComponent.application();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The repository manager reaches only the model factory.
      RepositoryManager component = appComponent.repositoryManager();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }
}
