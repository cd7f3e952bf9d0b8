/*
 * Connects a YixieHomeActivity to its presenter from a YixieHomeModule and an AppComponent. The
 * Builder takes both, build() verifies them, and initialize() builds providers so the model draws
 * repository, Gson and Application, the module yields the contract model and view, and the
 * presenter combines those with error handler, image loader and app manager. inject() retrieves
 * the presenter and passes it to the activity. DoubleCheck-wrapped providers keep one object per
 * component; AppComponent adapters call through each time.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.YixieHomeModelFactory;
import com.lannonex.tob.di.module.YixieHomeModule;
import com.lannonex.tob.di.module.YixieHomeViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.YixieHomeContract;
import com.lannonex.tob.mvp.model.YixieHomeModel;
import com.lannonex.tob.mvp.model.YixieHomeModel_Factory;
import com.lannonex.tob.mvp.presenter.YixieHomePresenter;
import com.lannonex.tob.mvp.presenter.YixieHomePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.YixieHomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerYixieHomeComponent implements YixieHomeActivityInjector {
  /**
   * First get() creates the model; later calls return that same object.
   */
  private Provider<YixieHomeModel> yixieHomeModelProvider;

  private Provider<YixieHomeContract.Model> modelProvider;

  /**
   * Cached module view, given to the presenter factory as a provider.
   */
  private Provider<YixieHomeContract.View> viewProvider;

  /**
   * Each get() on these queries AppComponent again; results are not stored.
   */
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so one presenter serves every inject() call on this component.
   */
  private Provider<YixieHomePresenter> yixieHomePresenterProvider;

  /**
   * Only Builder.build() calls this, once module and AppComponent are confirmed non-null.
   */
  private DaggerYixieHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Inputs are assigned before the factories that capture them, or those factories would hold
    // null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.yixieHomeModelProvider =
        DoubleCheck.provider(
            YixieHomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Contract model built from the module and the cached concrete model, cached in turn.
    this.modelProvider =
        DoubleCheck.provider(YixieHomeModelFactory.create(builder.module, yixieHomeModelProvider));

    this.viewProvider = DoubleCheck.provider(YixieHomeViewFactory.create(builder.module));

    // Used only by the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.yixieHomePresenterProvider =
        DoubleCheck.provider(
            YixieHomePresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(YixieHomeActivity yixieHomeActivity) {
    injectYixieHomeActivity(yixieHomeActivity);
  }

  private YixieHomeActivity injectYixieHomeActivity(YixieHomeActivity instance) {
    // Creates the presenter on first call and reuses it; PresenterInjector passes it to the
    // activity.
    PresenterInjector.injectPresenter(instance, yixieHomePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private YixieHomeModule module;

    private AppComponent appComponent;

    private Builder() {}

    public YixieHomeActivityInjector build() {
      // Without a module this fails with "com.lannonex.tob.di.module.YixieHomeModule must be set".
      if (module == null) {
        throw new IllegalStateException(YixieHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYixieHomeComponent(this);
    }

    public Builder yixieHomeModule(YixieHomeModule module) {
      // Rejects null immediately via checkNotNull's NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; construction waits for build().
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
      AppManager component = appComponent.appManager();
      // Converts a null from AppComponent into an immediate NullPointerException.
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

  /**
   * Supplies the RxErrorHandler for the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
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
      Gson component = appComponent.gson();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  /**
   * Application is shared by both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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
      RepositoryManager component = appComponent.repositoryManager();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }
}
