/*
 * Builds the objects behind MainActivity's presenter. The Builder collects a MainModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject passes the final
 * presenter provider to the activity's members injector. The nested wrapper classes adapt single
 * AppComponent methods into Providers with no caching. The model, contract model, view and
 * presenter are wrapped in DoubleCheck, so each is made at most once per component, on first
 * request.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.MainModelFactory;
import com.lannonex.tob.di.module.MainModule;
import com.lannonex.tob.di.module.MainViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MainContract;
import com.lannonex.tob.mvp.model.MainModel;
import com.lannonex.tob.mvp.model.MainModel_Factory;
import com.lannonex.tob.mvp.presenter.MainPresenter;
import com.lannonex.tob.mvp.presenter.MainPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.MainActivity;
import com.lannonex.tob.mvp.ui.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into MainActivity from an AppComponent and a MainModule.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Uncached adapter over AppComponent.repositoryManager(). In this class it feeds only the model
   * factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Shared by the model factory and the presenter factory. Each get() asks
   * AppComponent.application() again.
   */
  private ApplicationProvider applicationProvider;

  /**
   * Holds the single MainModel for this component once it has been requested.
   */
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> contractModelProvider;

  private Provider<MainContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter: every inject made through one component receives this same presenter
   * instance.
   */
  private Provider<MainPresenter> presenterProvider;

  /**
   * Private, so build() and its null checks are the only way to get a component.
   */
  private DaggerMainComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields passed to it, which must
   * already be assigned or it would hold null. So the model wrappers come first, then the model,
   * contract model and view, then the remaining wrappers, and the presenter last. None of the
   * shown steps call AppComponent, since the wrappers only keep the reference. A null from
   * AppComponent therefore surfaces on the first get(), not here.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's factory receives the cached MainModel provider, and its contract-typed result
    // is cached as well.
    this.contractModelProvider =
        DoubleCheck.provider(MainModelFactory.create(builder.mainModule, mainModelProvider));
    // The view comes from the module alone and does not depend on AppComponent.
    this.viewProvider =
        DoubleCheck.provider(MainViewFactory.create(builder.mainModule));
    // These three wrappers are used only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(MainPresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two activities through one component gives both the same cached presenter; a fresh
   * presenter needs a new component.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Only presenterProvider reaches the members injector. Its first get() is where the presenter,
    // and through it the model chain, is actually built.
    MainActivity_MembersInjector.create(presenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Both setters reject null at once with
   * NullPointerException, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * mainModule is checked before appComponent, so with neither set the message names MainModule.
     * The builder keeps its fields, so a second build() makes another component with its own
     * presenter.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Only stores the AppComponent; no provider is created until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() again with no caching. A null result throws
   * NullPointerException carrying the fixed message.
   */
  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter for gson().
   */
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

  /**
   * Same uncached adapter for application().
   */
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

  /**
   * Same uncached adapter for rxErrorHandler().
   */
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

  /**
   * Same uncached adapter for imageLoader(); the provided type is ImageLoader2.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter for appManager().
   */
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
