/*
 * Gives an OfferPriceActivity a presenter assembled from a per-instance graph of providers.
 * Builder gathers an OfferPriceModule and an AppComponent and passes itself to the private
 * constructor, which calls initialize to create every provider in dependency order. Forwarding
 * wrappers expose AppComponent getters, and DoubleCheck-wrapped factories turn them into one
 * cached model, view and presenter. The graph stays unresolved until inject asks presenterProvider
 * for its value.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.OfferPriceModelFactory;
import com.lannonex.tob.di.module.OfferPriceModule;
import com.lannonex.tob.di.module.OfferPriceViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.OfferPriceContract;
import com.lannonex.tob.mvp.model.OfferPriceModel;
import com.lannonex.tob.mvp.model.OfferPriceModel_Factory;
import com.lannonex.tob.mvp.presenter.OfferPricePresenter;
import com.lannonex.tob.mvp.presenter.OfferPricePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.OfferPriceActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfferPriceComponentImpl implements OfferPriceActivityInjector {
  private AppDataProvider appDataProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<OfferPriceModel> offerPriceModelProvider;

  private Provider<OfferPriceContract.Model> modelProvider;

  private Provider<OfferPriceContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Every inject reads this DoubleCheck-wrapped provider, so activities injected by one instance
   * share a single presenter.
   */
  private Provider<OfferPricePresenter> presenterProvider;

  private OfferPriceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call receives the provider fields as they are at that moment, so the order must
   * stay dependency-first. If a field were assigned after it was passed, the consuming factory
   * would hold a null provider. For that reason the presenter factory is created last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Built from three AppComponent wrappers. DoubleCheck stores the first model created and
    // returns it on every later get.
    this.offerPriceModelProvider =
        DoubleCheck.provider(
            OfferPriceModel_Factory.create(appDataProvider, gsonProvider, applicationProvider));
    // Converts the concrete model provider, through the module, into the OfferPriceContract.Model
    // that the presenter factory expects.
    this.modelProvider =
        DoubleCheck.provider(
            OfferPriceModelFactory.create(builder.offerPriceModule, offerPriceModelProvider));
    // Needs only the module; the AppComponent plays no part in producing the view.
    this.viewProvider = DoubleCheck.provider(OfferPriceViewFactory.create(builder.offerPriceModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six providers feed the presenter. applicationProvider is reused here from the model step
    // rather than duplicated, and the remaining three wrappers exist only for this call.
    this.presenterProvider =
        DoubleCheck.provider(
            OfferPricePresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(OfferPriceActivity activity) {
    injectOfferPriceActivity(activity);
  }

  /**
   * The first call resolves presenter, model and view and fetches the needed AppComponent values;
   * any later call on the same instance passes the already cached presenter to PresenterInjector.
   */
  private OfferPriceActivity injectOfferPriceActivity(OfferPriceActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build. Each setter fails fast on null, and build fails if
   * either setter was skipped.
   */
  public static final class Builder {
    private OfferPriceModule offerPriceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both inputs missing, the first check wins and the IllegalStateException names
     * OfferPriceModule rather than AppComponent.
     */
    public OfferPriceActivityInjector build() {
      if (offerPriceModule == null) {
        throw new IllegalStateException(OfferPriceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OfferPriceComponentImpl(this);
    }

    public Builder offerPriceModule(OfferPriceModule offerPriceModule) {
      this.offerPriceModule = Preconditions.checkNotNull(offerPriceModule);
      return this;
    }

    /**
     * Named like the graph-building method but only stores the AppComponent and returns the
     * builder for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each call goes straight to AppComponent.repositoryManager; nothing is cached here. A null
   * value is turned into a NullPointerException carrying the fixed message.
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
   * Passed to both the model factory and the presenter factory, so both read the Application
   * through this one wrapper.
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
   * Asks AppComponent on each get; only the cached presenter downstream keeps a result.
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
