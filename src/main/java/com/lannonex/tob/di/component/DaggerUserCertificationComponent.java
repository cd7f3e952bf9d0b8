/*
 * Wires the user-certification screen: a builder takes a UserCertificationModule and an
 * AppComponent, and the resulting component injects a presenter into a UserCertificationActivity.
 * initialize() links the AppComponent adapters into the model factory, has the module expose that
 * model under its contract type and provide the view, then hands all of these to the presenter
 * factory. DoubleCheck makes model, contract model, view and presenter single instances per
 * component. The small adapter classes fetch from AppComponent on every call. The presenter is the
 * only member this component sets on the activity.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.UserCertificationModelFactory;
import com.lannonex.tob.di.module.UserCertificationModule;
import com.lannonex.tob.di.module.UserCertificationViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserCertificationContract;
import com.lannonex.tob.mvp.model.UserCertificationModel;
import com.lannonex.tob.mvp.model.UserCertificationModel_Factory;
import com.lannonex.tob.mvp.presenter.UserCertificationPresenter;
import com.lannonex.tob.mvp.presenter.UserCertificationPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.UserCertificationActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserCertificationComponent implements UserCertificationActivityInjector {
  private GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private  ApplicationProvider applicationProvider;
  /**
   * Memoized: the model is built on the first get() and reused after that.
   */
  private Provider<UserCertificationModel> modelProvider;
  private Provider<UserCertificationContract.Model> contractModelProvider;
  private Provider<UserCertificationContract.View> viewProvider;
  private  ErrorHandlerProvider errorHandlerProvider;
  private  ImageLoaderProvider imageLoaderProvider;
  private  DataServiceProvider dataServiceProvider;
  /**
   * One presenter per component, so repeated inject calls on the same component share it.
   */
  private Provider<UserCertificationPresenter> presenterProvider;

  /**
   * Called only from build(), once module and appComponent are known non-null.
   */
  private DaggerUserCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency order, because each factory keeps the provider
   * references passed in. Creating the presenter factory before, say, dataServiceProvider is set
   * would store null for that input.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(UserCertificationModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

    // The module supplies the contract model from modelProvider, and the result is cached again.
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(UserCertificationModelFactory.create(builder.module, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(UserCertificationViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, while the other three adapters serve
    // only the presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(UserCertificationPresenter_Factory.create(contractModelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,dataServiceProvider));
  }

  @Override
  public void inject(UserCertificationActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call to presenterProvider.get() creates the presenter, so a null from any
   * AppComponent accessor surfaces here as an exception.
   */
  private UserCertificationActivity injectActivity(UserCertificationActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }


  /**
   * build() needs both module(...) and initialize(...) to have been called. Calling either again
   * replaces the stored value.
   */
  public static final class Builder {
    private UserCertificationModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks module before appComponent, so the first missing input named is the module.
     */
    public UserCertificationActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(UserCertificationModule.class.getCanonicalName() + " must be set");
      } else if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      } else {
        return new DaggerUserCertificationComponent(this);
      }
    }

    /**
     * Rejects null at once through checkNotNull.
     */
    public Builder module(UserCertificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Just records the AppComponent; nothing is wired until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.gson() with no caching. Every get() repeats the call and throws if it
   * returns null.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return getGson();
    }

    public Gson getGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.repositoryManager() on each get(), for the model factory.
   */
  private static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return getAppManager();
    }

    public RepositoryManager getAppManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance serves both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return getApplication();
    }

    public Application getApplication() {
      return Preconditions.checkNotNull(appComponent.application(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes through rxErrorHandler() with the same non-null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return getErrorHandler();
    }

    public RxErrorHandler getErrorHandler() {
      return Preconditions.checkNotNull(appComponent
          .rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies imageLoader() to the presenter factory only.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      return getImageLoader();
    }

    public ImageLoader2 getImageLoader() {
      return Preconditions.checkNotNull(appComponent
          .imageLoader(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(), the presenter's final constructor input.
   */
  private static class DataServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    DataServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return getDataService();
    }

    public AppManager getDataService() {
      return Preconditions.checkNotNull(appComponent
          .appManager(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

}
