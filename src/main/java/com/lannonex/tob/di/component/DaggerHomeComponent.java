/*
 * Sets up the objects that HomeFragment needs and sets its presenter and image loader. A
 * HomeModule and an AppComponent are collected on the Builder, checked in build(), then linked in
 * initialize without creating anything. Shared objects are taken from AppComponent through
 * forwarding providers on each request. The model, view and presenter are created once per
 * component on the first inject. The image loader is read directly from the kept AppComponent and
 * set after the presenter.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.HomeModelFactory;
import com.lannonex.tob.di.module.HomeModule;
import com.lannonex.tob.di.module.HomeViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.HomeContract;
import com.lannonex.tob.mvp.model.HomeModel;
import com.lannonex.tob.mvp.model.HomeModel_Factory;
import com.lannonex.tob.mvp.presenter.HomePresenter;
import com.lannonex.tob.mvp.presenter.HomePresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.HomeFragment;
import com.lannonex.tob.mvp.ui.fragment.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements HomeFragmentComponent; one component instance gives one HomeModel, one view and one
 * HomePresenter, however many times inject is called.
 */
public final class DaggerHomeComponent implements HomeFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The first get() creates the model from the repository manager, Gson and Application, and the
   * result is kept for this component.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> contractModelProvider;

  private Provider<HomeContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<HomePresenter> presenterProvider;

  /**
   * Kept because injectHomeFragment reads the image loader from it after initialize has finished.
   */
  private AppComponent appComponent;

  private DaggerHomeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: providers first, then the model, contract model,
   * view and finally the presenter that takes them all.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the model provider as the contract's Model type used by the presenter.
    this.contractModelProvider =
        DoubleCheck.provider(HomeModelFactory.create(builder.homeModule, homeModelProvider));
    this.viewProvider =
        DoubleCheck.provider(HomeViewFactory.create(builder.homeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter creation pulls the contract model and the view, so the first get() creates all
    // three cached objects in one go.
    this.presenterProvider =
        DoubleCheck.provider(HomePresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Presenter first, then image loader. If AppComponent returns null for the image loader, the
    // presenter has already been set when the NullPointerException is thrown.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    HomeFragment_MembersInjector.injectMImageLoader(
        instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException names the first missing part, checking HomeModule before AppComponent.
     */
    public HomeFragmentComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // Null is refused here with NullPointerException, so an unset module is the only way build()
      // sees null.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      // Only records the AppComponent; providers are wired in build().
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
      // No caching: each get() asks AppComponent again, and null turns into NullPointerException
      // with this message.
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
      // Used only by the presenter factory, and therefore called at most once per component,
      // because the presenter is cached.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
