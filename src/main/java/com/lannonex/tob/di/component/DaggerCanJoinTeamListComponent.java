/*
 * Wires up a CanJoinTeamListActivity. The builder collects a CanJoinTeamListModule and an
 * AppComponent, and build checks that both are present. The component then creates a chain of
 * providers: the model, contract model, view and presenter are each cached once per component,
 * while framework objects are fetched from the AppComponent on every request. inject hands the
 * cached presenter to the activity through PresenterInjector, then sets the activity's image
 * loader straight from the AppComponent.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.CanJoinTeamListModelFactory;
import com.lannonex.tob.di.module.CanJoinTeamListModule;
import com.lannonex.tob.di.module.CanJoinTeamListViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;
import com.lannonex.tob.mvp.model.CanJoinTeamListModel;
import com.lannonex.tob.mvp.model.CanJoinTeamListModel_Factory;
import com.lannonex.tob.mvp.presenter.CanJoinTeamListPresenter;
import com.lannonex.tob.mvp.presenter.CanJoinTeamListPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.CanJoinTeamListActivity;
import com.lannonex.tob.mvp.ui.activity.CanJoinTeamListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCanJoinTeamListComponent implements CanJoinTeamListActivityInjector {
  /**
   * Kept only so inject can ask for the image loader directly; it is assigned as the last step of
   * initialize.
   */
  private AppComponent frameworkComponent;
  private CanJoinTeamListConfigProvider configProvider;
  private CanJoinTeamListGsonProvider gsonProvider;
  private CanJoinTeamListApplicationProvider applicationProvider;
  /**
   * Wrapped in DoubleCheck, so the first get builds one CanJoinTeamListModel from the repository
   * manager, Gson and Application providers, and every later get returns that same instance.
   */
  private Provider<CanJoinTeamListModel> modelProvider;
  private Provider<CanJoinTeamListContract.Model> contractModelProvider;
  private Provider<CanJoinTeamListContract.View> contractViewProvider;
  private CanJoinTeamListErrorHandlerProvider errorHandlerProvider;
  private CanJoinTeamListImageLoaderProvider imageLoaderProvider;
  private CanJoinTeamListCoreDataProvider coreDataProvider;
  /**
   * Cached per component, so injecting two activities with the same component gives both the same
   * presenter object.
   */
  private Provider<CanJoinTeamListPresenter> presenterProvider;

  private DaggerCanJoinTeamListComponent(DaggerCanJoinTeamListComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerCanJoinTeamListComponentBuilder builder() {
    return new DaggerCanJoinTeamListComponentBuilder();
  }

  /**
   * Builds the providers in dependency order. Each factory receives the provider objects as they
   * stand at the call, so a field read before it is assigned would be passed as null. The
   * framework adapters come first, then model, contract model and view, and the presenter last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerCanJoinTeamListComponentBuilder builder) {
    this.configProvider = new CanJoinTeamListConfigProvider(builder.frameworkComponent);
    this.gsonProvider = new CanJoinTeamListGsonProvider(builder.frameworkComponent);
    this.applicationProvider = new CanJoinTeamListApplicationProvider(builder.frameworkComponent);
    this.modelProvider =
        DoubleCheck.provider(
            CanJoinTeamListModel_Factory.create(
                configProvider, gsonProvider, applicationProvider));
    // Fed the cached model provider, so the module's mapping to CanJoinTeamListContract.Model sees
    // a single CanJoinTeamListModel per component.
    this.contractModelProvider =
        DoubleCheck.provider(
            CanJoinTeamListModelFactory.create(builder.module, modelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(CanJoinTeamListViewFactory.create(builder.module));
    // These adapters are not cached: each get asks the AppComponent again and throws a
    // NullPointerException if it returns null.
    this.errorHandlerProvider = new CanJoinTeamListErrorHandlerProvider(builder.frameworkComponent);
    this.imageLoaderProvider = new CanJoinTeamListImageLoaderProvider(builder.frameworkComponent);
    this.coreDataProvider = new CanJoinTeamListCoreDataProvider(builder.frameworkComponent);
    // The presenter factory takes its six providers in this fixed order, and DoubleCheck keeps the
    // presenter it builds for as long as this component lives.
    this.presenterProvider =
        DoubleCheck.provider(
            CanJoinTeamListPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreDataProvider));
    this.frameworkComponent = builder.frameworkComponent;
  }



  @Override
  public void inject(CanJoinTeamListActivity activity) {
    injectCanJoinTeamListActivity(activity);
  }

  private CanJoinTeamListActivity injectCanJoinTeamListActivity(
      CanJoinTeamListActivity instance) {
    // The first get triggers the whole chain: presenter, contract model, model and view are built
    // once here and reused afterwards.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Requests the image loader from the AppComponent on each injection instead of going through
    // imageLoaderProvider; a null result throws a NullPointerException carrying the message shown.
    CanJoinTeamListActivity_MembersInjector.injectMImageLoader(instance,
            Preconditions.checkNotNull(frameworkComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class DaggerCanJoinTeamListComponentBuilder {
    private CanJoinTeamListModule module;

    private AppComponent frameworkComponent;

    private DaggerCanJoinTeamListComponentBuilder() {
    }

    /**
     * The module is checked first. If canJoinTeamListModule was never called, the exception reads
     * "com.lannonex.tob.di.module.CanJoinTeamListModule must be set".
     */
    public CanJoinTeamListActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(CanJoinTeamListModule.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCanJoinTeamListComponent(this);
    }

    /**
     * Rejects null at once, so a null module at build means this setter was skipped; calling it
     * again replaces the earlier value.
     */
    public DaggerCanJoinTeamListComponentBuilder canJoinTeamListModule(CanJoinTeamListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only records the AppComponent; no provider exists until build constructs the component.
     */
    public DaggerCanJoinTeamListComponentBuilder initialize(AppComponent frameworkComponent) {
      this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }

  /**
   * Forwards one AppComponent accessor as a Provider. The five nested provider classes below
   * follow the same pattern, each with its own accessor.
   */
  private static class CanJoinTeamListConfigProvider implements Provider<RepositoryManager> {
    private final AppComponent frameworkComponent;

    CanJoinTeamListConfigProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(frameworkComponent.repositoryManager(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CanJoinTeamListGsonProvider implements Provider<Gson> {
    private final AppComponent frameworkComponent;

    CanJoinTeamListGsonProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(frameworkComponent.gson(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CanJoinTeamListApplicationProvider implements Provider<Application> {
    private final AppComponent frameworkComponent;

    CanJoinTeamListApplicationProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(frameworkComponent.application(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CanJoinTeamListErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent frameworkComponent;

    CanJoinTeamListErrorHandlerProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(frameworkComponent.rxErrorHandler(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CanJoinTeamListImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent frameworkComponent;

    CanJoinTeamListImageLoaderProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(frameworkComponent.imageLoader(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CanJoinTeamListCoreDataProvider implements Provider<AppManager> {
    private final AppComponent frameworkComponent;

    CanJoinTeamListCoreDataProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(frameworkComponent.appManager(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }
}
