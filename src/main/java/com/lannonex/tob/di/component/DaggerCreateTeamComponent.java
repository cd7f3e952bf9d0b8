/*
 * Sets up the objects that CreateTeamActivity needs and sets its presenter and image loader. The
 * Builder must receive a CreateTeamModule and an AppComponent; build() passes them to initialize,
 * which links providers without creating anything. The forwarding providers fetch shared objects
 * from AppComponent each time they are asked. The model, view and presenter are wrapped so each is
 * made once per component. inject pulls the presenter through that chain, then sets an
 * ImageLoader2 taken directly from AppComponent.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.CreateTeamModelFactory;
import com.lannonex.tob.di.module.CreateTeamModule;
import com.lannonex.tob.di.module.CreateTeamViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.CreateTeamContract;
import com.lannonex.tob.mvp.model.CreateTeamModel;
import com.lannonex.tob.mvp.model.CreateTeamModel_Factory;
import com.lannonex.tob.mvp.presenter.CreateTeamPresenter;
import com.lannonex.tob.mvp.presenter.CreateTeamPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.CreateTeamActivity;
import com.lannonex.tob.mvp.ui.activity.CreateTeamActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoping is per instance: the presenter lives as long as this component object, and a new
 * component built for another activity gets a new one.
 */
public final class DaggerCreateTeamComponent implements CreateTeamActivityInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached with DoubleCheck: it is built from the repository manager, Gson and Application on the
   * first get() and reused after that.
   */
  private Provider<CreateTeamModel> createTeamModelProvider;

  private Provider<CreateTeamContract.Model> contractModelProvider;

  private Provider<CreateTeamContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<CreateTeamPresenter> presenterProvider;

  /**
   * Needed after initialize only because injectCreateTeamActivity asks it for the image loader.
   */
  private AppComponent appComponent;

  private DaggerCreateTeamComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them. Reordering these lines would pass
   * a null field into a create call.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.createTeamModelProvider =
        DoubleCheck.provider(CreateTeamModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module supplies the contract's Model from the concrete model provider, so the contract
    // type is what the presenter receives.
    this.contractModelProvider =
        DoubleCheck.provider(CreateTeamModelFactory.create(
            builder.createTeamModule, createTeamModelProvider));
    this.viewProvider =
        DoubleCheck.provider(CreateTeamViewFactory.create(builder.createTeamModule));
    // These three forwarding providers cache nothing, so each presenter creation asks AppComponent
    // afresh; with DoubleCheck on the presenter this happens once per component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The arguments follow the presenter factory's parameter order; swapping two providers of
    // different types would not compile, but the order must still match.
    this.presenterProvider =
        DoubleCheck.provider(CreateTeamPresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CreateTeamActivity activity) {
    injectCreateTeamActivity(activity);
  }

  private CreateTeamActivity injectCreateTeamActivity(CreateTeamActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Reads the image loader straight from AppComponent, the same call imageLoaderProvider makes,
    // so the activity and the presenter are given whatever that call returns.
    CreateTeamActivity_MembersInjector.injectMImageLoader(
        instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CreateTeamModule createTeamModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when either the module or the AppComponent was never set;
     * otherwise it returns a fully linked component.
     */
    public CreateTeamActivityInjector build() {
      if (createTeamModule == null) {
        throw new IllegalStateException(CreateTeamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateTeamComponent(this);
    }

    public Builder createTeamModule(CreateTeamModule createTeamModule) {
      // checkNotNull throws NullPointerException on null, so the module field is either unset or
      // non-null.
      this.createTeamModule = Preconditions.checkNotNull(createTeamModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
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
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory; each get() returns whatever appComponent.gson() gives, checked
   * for null.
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
      // The null check turns a missing image loader into a NullPointerException with this message
      // at the point it is first needed.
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
