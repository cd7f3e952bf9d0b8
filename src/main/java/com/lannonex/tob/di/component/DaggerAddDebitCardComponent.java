/*
 * Wires the dependencies that give an AddDebitCardActivity its presenter. A caller gets a Builder,
 * sets an AddDebitCardModule and an AppComponent, and calls build, which runs initialize once to
 * connect every provider; inject then fetches the presenter and passes it with the activity to
 * PresenterInjector. Services read from the AppComponent are requested again on each get(), while
 * the model, contract model, view and presenter providers are wrapped in DoubleCheck, so each of
 * those is created at most once per component and then reused.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.AddDebitCardModelFactory;
import com.lannonex.tob.di.module.AddDebitCardModule;
import com.lannonex.tob.di.module.AddDebitCardViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import com.lannonex.tob.mvp.model.AddDebitCardModel;
import com.lannonex.tob.mvp.model.AddDebitCardModel_Factory;
import com.lannonex.tob.mvp.presenter.AddDebitCardPresenter;
import com.lannonex.tob.mvp.presenter.AddDebitCardPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.AddDebitCardActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddDebitCardComponent implements AddDebitCardComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AddDebitCardModel> modelProvider;

  private Provider<AddDebitCardContract.Model> contractModelProvider;

  private Provider<AddDebitCardContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private DataProvider dataProvider;

  /**
   * Root of the graph: its first get() pulls in the contract model, the view and the
   * AppComponent-backed services it was built with, and later calls return the cached presenter.
   */
  private Provider<AddDebitCardPresenter> presenterProvider;

  private DaggerAddDebitCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider must be set before it is passed to a later factory, or
   * that factory would hold null. modelProvider is built from the three providers above and then
   * handed, with the module, to the contract-model factory; applicationProvider is shared by both
   * the model and presenter factories.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            AddDebitCardModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            AddDebitCardModelFactory.create(builder.module, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(AddDebitCardViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.dataProvider = new DataProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            AddDebitCardPresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                dataProvider));
  }

  /**
   * Because presenterProvider is memoized, every activity injected through the same component
   * instance receives the same presenter.
   */
  @Override
  public void inject(AddDebitCardActivity activity) {
    injectActivity(activity);
  }

  private AddDebitCardActivity injectActivity(AddDebitCardActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddDebitCardModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type; the module is checked first, so with
     * neither set the message names AddDebitCardModule.
     */
    public AddDebitCardComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddDebitCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddDebitCardComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, before build is reached.
     */
    public Builder module(AddDebitCardModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Not the component's private initialize: this only stores the AppComponent that the
     * AppComponent-backed providers read from.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies appComponent.repositoryManager() to the model factory; the AppManager comes from
   * DataProvider instead.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: each call asks the AppComponent again and throws NullPointerException with
     * the message below if it returns null; the other AppComponent-backed providers behave the
     * same way.
     */
    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same instance of this provider is given to both the model factory and the presenter
   * factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory, as is ImageLoaderProvider.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager from appComponent.appManager(); the presenter factory takes it as its last
   * argument.
   */
  private static class DataProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
