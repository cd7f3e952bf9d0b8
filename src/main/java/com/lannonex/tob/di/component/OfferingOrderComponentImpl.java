/*
 * Resolves the presenter for an OfferingOrderActivity from a graph of providers assembled when an
 * instance of this class is built. The Builder must receive an OfferingOrderModule and an
 * AppComponent; build validates both and hands itself to the private constructor, whose initialize
 * creates the providers. Thin wrappers forward to AppComponent getters, and DoubleCheck-cached
 * factories layer the concrete model, the contract model, the view and the presenter on top of
 * them. No object in the graph is made until inject first calls presenterProvider.get().
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.OfferingOrderModelFactory;
import com.lannonex.tob.di.module.OfferingOrderModule;
import com.lannonex.tob.di.module.OfferingOrderViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.OfferingOrderContract;
import com.lannonex.tob.mvp.model.OfferingOrderModel;
import com.lannonex.tob.mvp.model.OfferingOrderModel_Factory;
import com.lannonex.tob.mvp.presenter.OfferingOrderPresenter;
import com.lannonex.tob.mvp.presenter.OfferingOrderPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.OfferingOrderActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfferingOrderComponentImpl implements OfferingOrderActivityInjector {
  private AppDataProvider appDataProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<OfferingOrderModel> offeringOrderModelProvider;

  private Provider<OfferingOrderContract.Model> modelProvider;

  private Provider<OfferingOrderContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Source of the presenter for every inject. Because of DoubleCheck, all activities injected
   * through one instance of this class receive the same presenter.
   */
  private Provider<OfferingOrderPresenter> presenterProvider;

  private OfferingOrderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements follow dependency order. A factory gets the provider fields as they stand when
   * it is created, so moving an assignment below its first use would pass a null provider.
   * Wrappers come first, then the model and view, and the presenter last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application wrappers feed the concrete model factory. The
    // DoubleCheck wrapper returns the same model from every get after the first.
    this.offeringOrderModelProvider =
        DoubleCheck.provider(
            OfferingOrderModel_Factory.create(appDataProvider, gsonProvider, applicationProvider));
    // The module maps the cached concrete model onto OfferingOrderContract.Model, which is the
    // type the presenter factory takes.
    this.modelProvider =
        DoubleCheck.provider(
            OfferingOrderModelFactory.create(
                builder.offeringOrderModule, offeringOrderModelProvider));
    // Produced by the module alone; caching ties one view object to this instance.
    this.viewProvider =
        DoubleCheck.provider(OfferingOrderViewFactory.create(builder.offeringOrderModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Receives the same applicationProvider object as the model factory. The error handler, image
    // loader and app manager wrappers appear only in this call.
    this.presenterProvider =
        DoubleCheck.provider(
            OfferingOrderPresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OfferingOrderActivity activity) {
    injectOfferingOrderActivity(activity);
  }

  /**
   * The first inject triggers construction of the presenter and everything it depends on. Later
   * injects through the same instance reuse the cached presenter, so for example two
   * OfferingOrderActivity objects would share it. inject does not use the returned value.
   */
  private OfferingOrderActivity injectOfferingOrderActivity(OfferingOrderActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both fields start null. The setters refuse null with checkNotNull, and build refuses to
   * continue while either field is still unset.
   */
  public static final class Builder {
    private OfferingOrderModule offeringOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs first, so a builder given neither input reports OfferingOrderModule in
     * its IllegalStateException.
     */
    public OfferingOrderActivityInjector build() {
      if (offeringOrderModule == null) {
        throw new IllegalStateException(
            OfferingOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OfferingOrderComponentImpl(this);
    }

    public Builder offeringOrderModule(OfferingOrderModule offeringOrderModule) {
      this.offeringOrderModule = Preconditions.checkNotNull(offeringOrderModule);
      return this;
    }

    /**
     * Stores the AppComponent for later use by the wrappers; it performs no wiring itself.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on every get and keeps nothing. A null return
   * raises a NullPointerException with the stated message.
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
   * This one wrapper is shared by the model factory and the presenter factory.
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
   * Each get queries AppComponent anew; the result is kept only inside the cached presenter.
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
