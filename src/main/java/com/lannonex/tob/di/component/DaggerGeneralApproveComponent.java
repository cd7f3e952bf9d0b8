/*
 * Creates the objects that GeneralApproveActivity needs and sets its presenter. The Builder needs
 * a GeneralApproveModule and an AppComponent; build() checks both and passes them to initialize,
 * which links providers without creating any objects. Forwarding providers fetch repository
 * manager, Gson, Application, error handler, image loader and app manager from AppComponent on
 * each request. Model, view and presenter are each created once per component, when inject first
 * asks for the presenter. Unlike the other components, the activity receives only the presenter,
 * so AppComponent is not kept as a field.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.GeneralApproveModelFactory;
import com.lannonex.tob.di.module.GeneralApproveModule;
import com.lannonex.tob.di.module.GeneralApproveViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.GeneralApproveContract;
import com.lannonex.tob.mvp.model.GeneralApproveModel;
import com.lannonex.tob.mvp.model.GeneralApproveModel_Factory;
import com.lannonex.tob.mvp.presenter.GeneralApprovePresenter;
import com.lannonex.tob.mvp.presenter.GeneralApprovePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.GeneralApproveActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Everything the activity gets flows through presenterProvider, so this class holds providers only
 * and no AppComponent reference of its own.
 */
public final class DaggerGeneralApproveComponent implements GeneralApproveComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() builds a GeneralApproveModel from repository manager, Gson and Application;
   * later calls return the same object for this component.
   */
  private Provider<GeneralApproveModel> generalApproveModelProvider;

  /**
   * The module maps the concrete model provider to the contract's Model type, which is what the
   * presenter factory takes.
   */
  private Provider<GeneralApproveContract.Model> contractModelProvider;

  /**
   * The view comes from the module alone, so the presenter gets the view that the module was
   * given.
   */
  private Provider<GeneralApproveContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<GeneralApprovePresenter> presenterProvider;

  private DaggerGeneralApproveComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is set before any factory that uses it. create captures the value at call time, so
   * a later assignment would leave that factory holding null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.generalApproveModelProvider =
        DoubleCheck.provider(GeneralApproveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(GeneralApproveModelFactory.create(
            builder.generalApproveModule, generalApproveModelProvider));
    this.viewProvider =
        DoubleCheck.provider(GeneralApproveViewFactory.create(builder.generalApproveModule));
    // These forwarding providers are not cached; they are used once when the presenter is first
    // made, because the presenter is wrapped below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Wrapping with DoubleCheck means repeated inject calls on one component share a single
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(GeneralApprovePresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GeneralApproveActivity activity) {
    injectGeneralApproveActivity(activity);
  }

  private GeneralApproveActivity injectGeneralApproveActivity(GeneralApproveActivity instance) {
    // Calling get() here triggers creation of model, view and presenter on the first call; any
    // null from AppComponent surfaces here as NullPointerException.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GeneralApproveModule generalApproveModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns GeneralApproveComponent. It throws IllegalStateException naming whichever required
     * part is missing, checking the module first.
     */
    public GeneralApproveComponent build() {
      if (generalApproveModule == null) {
        throw new IllegalStateException(GeneralApproveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGeneralApproveComponent(this);
    }

    public Builder generalApproveModule(GeneralApproveModule generalApproveModule) {
      // Rejects null immediately, so build() reports the module as missing only when this setter
      // was skipped.
      this.generalApproveModule = Preconditions.checkNotNull(generalApproveModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      // Stores the AppComponent for build(); calling it again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // Every get() goes to AppComponent again, and a null result throws NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      // Feeds only the presenter in this component, since the activity itself receives no image
      // loader.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
