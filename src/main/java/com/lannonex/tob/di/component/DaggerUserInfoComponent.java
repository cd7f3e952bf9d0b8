/*
 * Assembles the user-info screen's dependencies and injects them into a UserInfoActivity. Builder
 * requires a UserInfoModule and an AppComponent, and initialize() chains adapters over
 * AppComponent into the model factory. The module then maps that model to its contract type and
 * supplies the view, and everything flows into the presenter factory. DoubleCheck caches model,
 * contract model, view and presenter per component, while each adapter re-queries AppComponent on
 * every get(). inject() sets the presenter and an image loader on the activity.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.UserInfoModelFactory;
import com.lannonex.tob.di.module.UserInfoModule;
import com.lannonex.tob.di.module.UserInfoViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserInfoContract;
import com.lannonex.tob.mvp.model.UserInfoModel;
import com.lannonex.tob.mvp.model.UserInfoModel_Factory;
import com.lannonex.tob.mvp.presenter.UserInfoPresenter;
import com.lannonex.tob.mvp.presenter.UserInfoPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.UserInfoActivity;
import com.lannonex.tob.mvp.ui.activity.UserInfoActivity_MembersInjector;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserInfoComponent implements UserInfoActivityInjector {
  /**
   * Kept so injectActivity can read imageLoader() directly. It is assigned last in initialize, yet
   * still before the constructor returns.
   */
  private AppComponent appComponent;
  private  GsonProvider gsonProvider;
  private AppManagerProvider appManagerProvider;
  private  ApplicationProvider applicationProvider;
  /**
   * Memoized, so one UserInfoModel is created on first use and then reused.
   */
  private Provider<UserInfoModel> modelProvider;
  private Provider<UserInfoContract.Model> contractModelProvider;
  private Provider<UserInfoContract.View> viewProvider;
  private  ErrorHandlerProvider errorHandlerProvider;
  private  ImageLoaderProvider imageLoaderProvider;
  private  DataServiceProvider dataServiceProvider;
  /**
   * Cached per component, so every activity injected by the same component receives this one
   * presenter.
   */
  private Provider<UserInfoPresenter> presenterProvider;


  /**
   * Private: build() is the only caller, after confirming both inputs.
   */
  private DaggerUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider references given to them, so each provider is assigned before the
   * factory that consumes it. Otherwise that factory would hold null for the input.
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider = dagger.internal.DoubleCheck.provider(UserInfoModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

    // Built from builder.module and the memoized modelProvider, then cached again by DoubleCheck.
    this.contractModelProvider = dagger.internal.DoubleCheck.provider(UserInfoModelFactory.create(builder.module, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(UserInfoViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
    // applicationProvider is shared with the model factory, and the other three adapters go only
    // to the presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(UserInfoPresenter_Factory.create(contractModelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,dataServiceProvider));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is fetched first, so the first injection creates it and any null from
   * AppComponent throws at that point. The image loader is then read from appComponent directly,
   * not through imageLoaderProvider, and is null-checked the same way.
   */
  private UserInfoActivity injectActivity(UserInfoActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    UserInfoActivity_MembersInjector.injectMImageLoader(instance, Preconditions
        .checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * userInfoModule(...) and initialize(...) must both be called before build(). Repeating a setter
   * replaces its value.
   */
  public static final class Builder {
    private UserInfoModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so with neither set, the message names
     * UserInfoModule.
     */
    public UserInfoActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
      } else if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      } else {
        return new DaggerUserInfoComponent(this);
      }
    }

    /**
     * checkNotNull makes a null module fail at this call rather than at build().
     */
    public Builder userInfoModule(UserInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent only; the graph is wired in build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards AppComponent.gson() uncached and throws whenever it returns null.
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
   * Returns appComponent.repositoryManager() fresh on each get().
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
   * Shared by the model and presenter factories, and each get() re-reads application().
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
   * Serves only the presenter factory, because the activity's field is filled straight from
   * appComponent.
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
   * Returns appComponent.appManager(), which the presenter receives last.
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
