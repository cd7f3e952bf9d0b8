/*
 * Builds the graph that gives PersonalApplyFragment its presenter and Gson. Six nested Provider
 * classes each wrap one AppComponent method with a null check. initialize wires them into the
 * model, the module's contract Model and View, and the presenter, and memoizes those four with
 * DoubleCheck. Injection uses no members injector: injectPersonalApplyFragment pulls the presenter
 * at once and reads Gson straight from the stored AppComponent, so it relies on initialize having
 * stored appComponent. Builder requires both a PersonalApplyModule and an AppComponent before
 * build() succeeds.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PersonalApplyModelFactory;
import com.lannonex.tob.di.module.PersonalApplyModule;
import com.lannonex.tob.di.module.PersonalApplyViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PersonalApplyContract;
import com.lannonex.tob.mvp.model.PersonalApplyModel;
import com.lannonex.tob.mvp.model.PersonalApplyModel_Factory;
import com.lannonex.tob.mvp.presenter.PersonalApplyPresenter;
import com.lannonex.tob.mvp.presenter.PersonalApplyPresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.PersonalApplyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalApplyComponent implements PersonalApplyFragmentInjector {
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Used only as an input to the model factory; the fragment's Gson is read from appComponent
   * directly during injection.
   */
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<PersonalApplyModel> personalApplyModelProvider;

  private Provider<PersonalApplyContract.Model> contractModelProvider;

  private Provider<PersonalApplyContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PersonalApplyPresenter> presenterProvider;

  /**
   * Assigned at the end of initialize and read by injectPersonalApplyFragment; it is the same
   * object every nested provider holds.
   */
  private AppComponent appComponent;

  private DaggerPersonalApplyComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The nested providers keep the AppComponent and call it only on get(), so nothing is fetched
    // from it here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the three providers assigned just above; the contract Model and View then
    // come from the module, and DoubleCheck makes each a single instance for this component.
    this.personalApplyModelProvider =
        DoubleCheck.provider(PersonalApplyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            PersonalApplyModelFactory.create(builder.personalApplyModule, personalApplyModelProvider));
    this.viewProvider =
        DoubleCheck.provider(PersonalApplyViewFactory.create(builder.personalApplyModule));
    // These three are used only by the presenter factory, so they just have to be assigned before
    // it; moving the presenter assignment above them would hand null providers to the factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // On the first presenter request the factory resolves all six inputs, and the DoubleCheck
    // wrapper returns that presenter on every later get().
    this.presenterProvider =
        DoubleCheck.provider(
            PersonalApplyPresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Must be set before any inject call, since injectPersonalApplyFragment dereferences it;
    // initialize runs in the constructor, so every built component has it.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PersonalApplyFragment fragment) {
    injectPersonalApplyFragment(fragment);
  }

  private PersonalApplyFragment injectPersonalApplyFragment(PersonalApplyFragment instance) {
    // The presenter is resolved right here, so the first inject constructs the model, contract
    // Model, View and presenter; later injects from this component pass that same presenter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Gson comes from appComponent rather than gsonProvider, with the same null check and the same
    // NullPointerException if the component returns null.
    GsonInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // inject ignores this return value; the fragment is changed in place.
    return instance;
  }

  public static final class Builder {
    private PersonalApplyModule personalApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if the module or AppComponent was never
     * set; null arguments were already refused by the setters.
     */
    public PersonalApplyFragmentInjector build() {
      if (personalApplyModule == null) {
        throw new IllegalStateException(PersonalApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalApplyComponent(this);
    }

    public Builder personalApplyModule(PersonalApplyModule personalApplyModule) {
      this.personalApplyModule = Preconditions.checkNotNull(personalApplyModule);
      return this;
    }

    /**
     * A repeated call replaces the earlier AppComponent, and only the last one reaches the
     * component.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the AppComponent it was given and, on each get(), calls repositoryManager() again,
   * turning a null result into a NullPointerException with the message shown; nothing is cached.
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
   * Same pattern for Gson: a fresh appComponent.gson() call on every get(), with no caching.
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
   * Same pattern for the Application, which both the model and presenter factories receive through
   * this one instance.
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
   * Same pattern for the RxErrorHandler, needed only by the presenter factory.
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
   * Same pattern for the image loader, needed only by the presenter factory.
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
   * Same pattern for the AppManager, needed only by the presenter factory.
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
