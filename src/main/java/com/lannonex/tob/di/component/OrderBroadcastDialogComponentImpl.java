/*
 * Injects an OrderBroadcastDialogActivity with a presenter drawn from a provider graph that each
 * instance of this class sets up once. The Builder requires an OrderBroadcastDialogModule and an
 * AppComponent; the private constructor then calls initialize, which wraps AppComponent getters
 * and chains them into cached model, view and presenter factories. Because of DoubleCheck, an
 * instance holds at most one model, view and presenter however many activities it injects.
 * AppComponent is first consulted when inject requests the presenter, not during build.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.OrderBroadcastDialogModelFactory;
import com.lannonex.tob.di.module.OrderBroadcastDialogModule;
import com.lannonex.tob.di.module.OrderBroadcastDialogViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import com.lannonex.tob.mvp.model.OrderBroadcastDialogModel;
import com.lannonex.tob.mvp.model.OrderBroadcastDialogModel_Factory;
import com.lannonex.tob.mvp.presenter.OrderBroadcastDialogPresenter;
import com.lannonex.tob.mvp.presenter.OrderBroadcastDialogPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.OrderBroadcastDialogActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderBroadcastDialogComponentImpl implements OrderBroadcastDialogActivityInjector {
  private AppDataProvider appDataProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<OrderBroadcastDialogModel> orderBroadcastDialogModelProvider;

  private Provider<OrderBroadcastDialogContract.Model> modelProvider;

  private Provider<OrderBroadcastDialogContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * inject reads from this cached provider, so every activity passed to one instance of this class
   * gets the same presenter object.
   */
  private Provider<OrderBroadcastDialogPresenter> presenterProvider;

  private OrderBroadcastDialogComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive provider fields by value at creation time, which fixes the order of these
   * statements. If a provider were assigned after a factory consumed it, that factory would hold
   * null. The presenter, which depends on everything else, is therefore wired last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Takes the repository manager, Gson and Application wrappers. DoubleCheck builds the model
    // once and returns that same object from every get afterwards.
    this.orderBroadcastDialogModelProvider =
        DoubleCheck.provider(
            OrderBroadcastDialogModel_Factory.create(appDataProvider, gsonProvider, applicationProvider));
    // The module exposes the cached concrete model as OrderBroadcastDialogContract.Model, and the
    // presenter factory takes that contract type.
    this.modelProvider =
        DoubleCheck.provider(
            OrderBroadcastDialogModelFactory.create(
                builder.orderBroadcastDialogModule, orderBroadcastDialogModelProvider));
    // Depends on nothing but the module, and is cached so one view belongs to this instance.
    this.viewProvider =
        DoubleCheck.provider(OrderBroadcastDialogViewFactory.create(builder.orderBroadcastDialogModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is the same wrapper object the model factory received. The error
    // handler, image loader and app manager wrappers are consumed only by this factory.
    this.presenterProvider =
        DoubleCheck.provider(
            OrderBroadcastDialogPresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OrderBroadcastDialogActivity activity) {
    injectOrderBroadcastDialogActivity(activity);
  }

  /**
   * The first call constructs the presenter, which pulls in the model, view and AppComponent
   * values it needs. Any later call on the same instance returns the cached presenter to
   * PresenterInjector without rebuilding anything. The returned activity is unused by inject.
   */
  private OrderBroadcastDialogActivity injectOrderBroadcastDialogActivity(OrderBroadcastDialogActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Accumulates the two required inputs. A null argument is rejected by checkNotNull inside the
   * setter, and an input that was never set is rejected by build.
   */
  public static final class Builder {
    private OrderBroadcastDialogModule orderBroadcastDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the module is tested first, a builder that lacks both inputs throws an
     * IllegalStateException naming OrderBroadcastDialogModule.
     */
    public OrderBroadcastDialogActivityInjector build() {
      if (orderBroadcastDialogModule == null) {
        throw new IllegalStateException(
            OrderBroadcastDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderBroadcastDialogComponentImpl(this);
    }

    public Builder orderBroadcastDialogModule(
        OrderBroadcastDialogModule orderBroadcastDialogModule) {
      this.orderBroadcastDialogModule = Preconditions.checkNotNull(orderBroadcastDialogModule);
      return this;
    }

    /**
     * Only records the AppComponent, despite the method name; wiring happens later in the
     * constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager on each get with no caching. A null result is converted
   * into a NullPointerException bearing the fixed message, which makes a missing binding fail
   * exactly where it is requested.
   */
  private static class AppDataProvider implements Provider<RepositoryManager> {
    private final AppComponent component;

    AppDataProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared between the model and presenter factories as a single wrapper object.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Queries AppComponent on each get; only the presenter that captures the value is cached.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
