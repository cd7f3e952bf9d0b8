/*
 * Supplies a NewsListActivity with its presenter by wiring a graph of providers that is built once
 * for each instance of this class. A Builder collects a NewsListModule and an AppComponent, and
 * the private constructor then runs initialize. initialize wraps the AppComponent getters in small
 * forwarding providers and chains them into the model, view and presenter factories. DoubleCheck
 * caching means each instance has one model, one view and one presenter. Building the graph asks
 * AppComponent for nothing; the first inject calls presenterProvider.get(), which pulls the chain
 * on demand.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.NewsListModelFactory;
import com.lannonex.tob.di.module.NewsListModule;
import com.lannonex.tob.di.module.NewsListViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.NewsListContract;
import com.lannonex.tob.mvp.model.NewsListModel;
import com.lannonex.tob.mvp.model.NewsListModel_Factory;
import com.lannonex.tob.mvp.presenter.NewsListPresenter;
import com.lannonex.tob.mvp.presenter.NewsListPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.NewsListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListComponentImpl implements NewsListActivityInjector {
  private AppDataProvider appDataProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<NewsListModel> newsListModelProvider;

  private Provider<NewsListContract.Model> modelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter source read by every inject call, so all activities injected through one
   * instance of this class receive the same presenter.
   */
  private Provider<NewsListPresenter> presenterProvider;

  private NewsListComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory is handed the current value of a provider field:
   * a field still null when passed would give that factory a null provider. The AppComponent
   * wrappers come first because the model factory needs them, and modelProvider and viewProvider
   * must exist before the presenter factory is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appDataProvider = new AppDataProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The concrete model draws on the repository manager, Gson and Application getters.
    // DoubleCheck keeps the first result, so later get calls return it without asking the factory
    // again.
    this.newsListModelProvider =
        DoubleCheck.provider(
            NewsListModel_Factory.create(appDataProvider, gsonProvider, applicationProvider));
    // The presenter factory below receives this contract-typed Model, which the module produces
    // from the cached concrete model provider.
    this.modelProvider =
        DoubleCheck.provider(
            NewsListModelFactory.create(builder.newsListModule, newsListModelProvider));
    // The view depends only on the module and has no AppComponent input; caching gives one view
    // per instance.
    this.viewProvider = DoubleCheck.provider(NewsListViewFactory.create(builder.newsListModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is the same object already given to the model factory. The error
    // handler, image loader and app manager wrappers are created just before this call because
    // only the presenter factory uses them.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsListPresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsListActivity activity) {
    injectNewsListActivity(activity);
  }

  /**
   * On the first inject, presenterProvider.get() builds the whole chain. A second inject through
   * the same instance, for example into a recreated activity, hands over the identical cached
   * presenter. The returned instance is ignored by inject.
   */
  private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull, and build rejects any setter that was
   * never called, so an instance cannot be made without both inputs.
   */
  public static final class Builder {
    private NewsListModule newsListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither was set the
     * IllegalStateException names NewsListModule.
     */
    public NewsListActivityInjector build() {
      if (newsListModule == null) {
        throw new IllegalStateException(NewsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NewsListComponentImpl(this);
    }

    public Builder newsListModule(NewsListModule newsListModule) {
      this.newsListModule = Preconditions.checkNotNull(newsListModule);
      return this;
    }

    /**
     * Despite its name this only records the AppComponent; nothing is wired until build runs.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent.repositoryManager without caching. A null result becomes a
   * NullPointerException with the given message, so a misconfigured AppComponent fails at the
   * point of use.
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
   * The only wrapper passed to two factories, the model factory and the presenter factory.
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

  /**
   * Like the other wrappers, this one asks AppComponent again on every get.
   */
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
