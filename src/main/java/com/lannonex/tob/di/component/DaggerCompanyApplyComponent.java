/*
 * Builds the objects that CompanyApplyFragment needs and sets its presenter and Gson. A caller
 * gives the Builder a CompanyApplyModule and an AppComponent, and build() checks both before
 * handing them to initialize. initialize only links providers together and creates no objects yet.
 * App-wide objects are fetched from AppComponent through small forwarding providers. The model,
 * view and presenter are each created once per component instance, the first time inject asks for
 * the presenter.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.CompanyApplyModelFactory;
import com.lannonex.tob.di.module.CompanyApplyModule;
import com.lannonex.tob.di.module.CompanyApplyViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.CompanyApplyContract;
import com.lannonex.tob.mvp.model.CompanyApplyModel;
import com.lannonex.tob.mvp.model.CompanyApplyModel_Factory;
import com.lannonex.tob.mvp.presenter.CompanyApplyPresenter;
import com.lannonex.tob.mvp.presenter.CompanyApplyPresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.CompanyApplyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own model, view and presenter, so two separately built components give
 * two presenters even when they share one AppComponent.
 */
public final class DaggerCompanyApplyComponent implements CompanyApplyFragmentInjector {
  /**
   * Forwarding providers like this one ask AppComponent again on every get() and keep nothing;
   * only the fields wrapped in DoubleCheck hold an instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck makes the first get() build the model, and every later get() on this component
   * returns that same object.
   */
  private Provider<CompanyApplyModel> companyApplyModelProvider;

  private Provider<CompanyApplyContract.Model> contractModelProvider;

  private Provider<CompanyApplyContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<CompanyApplyPresenter> presenterProvider;

  /**
   * Kept only for injectCompanyApplyFragment, which reads Gson from it directly; gsonProvider ends
   * in the same appComponent.gson() call.
   */
  private AppComponent appComponent;

  private DaggerCompanyApplyComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the field values as they are at that moment. A
   * provider must be assigned before any line that passes it on, otherwise the factory would hold
   * null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.companyApplyModelProvider =
        DoubleCheck.provider(CompanyApplyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the model provider into the contract's Model type, so the presenter depends
    // on the contract rather than on CompanyApplyModel.
    this.contractModelProvider =
        DoubleCheck.provider(
            CompanyApplyModelFactory.create(builder.companyApplyModule, companyApplyModelProvider));
    this.viewProvider =
        DoubleCheck.provider(CompanyApplyViewFactory.create(builder.companyApplyModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared with the model, so the presenter and the model each ask
    // AppComponent for the Application themselves.
    this.presenterProvider =
        DoubleCheck.provider(
            CompanyApplyPresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(CompanyApplyFragment fragment) {
    injectCompanyApplyFragment(fragment);
  }

  private CompanyApplyFragment injectCompanyApplyFragment(CompanyApplyFragment instance) {
    // Fetching the presenter first builds the model, view and presenter on the first call; a
    // second inject on the same component sets that same presenter again.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // If AppComponent returns a null Gson, this throws NullPointerException with the message
    // before the fragment is touched.
    GsonInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CompanyApplyModule companyApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one is reported as IllegalStateException naming its
     * class, so a half-wired component is never created.
     */
    public CompanyApplyFragmentInjector build() {
      if (companyApplyModule == null) {
        throw new IllegalStateException(CompanyApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyApplyComponent(this);
    }

    public Builder companyApplyModule(CompanyApplyModule companyApplyModule) {
      // A null argument is rejected here with NullPointerException, so build() only finds null
      // when this setter was never called.
      this.companyApplyModule = Preconditions.checkNotNull(companyApplyModule);
      return this;
    }

    /**
     * Only stores the AppComponent; nothing is wired until build(), and a second call replaces the
     * earlier value.
     */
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
      // A null from AppComponent becomes a NullPointerException with this message, rather than a
      // null passed on to the model factory.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
