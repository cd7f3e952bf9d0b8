/*
 * Connects a VolunteerApproveActivity to its presenter, drawing objects from a
 * VolunteerApproveModule and an AppComponent. Builder holds both inputs and build() refuses to
 * continue without either; the constructor then runs initialize(), which links providers so the
 * model gets repository, Gson and Application, the module wraps it as the contract model and
 * supplies the view, and the presenter gets those plus three more AppComponent values. inject()
 * fetches the presenter once cached and hands it to the activity. Only the DoubleCheck-wrapped
 * providers keep their result.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.VolunteerApproveModelFactory;
import com.lannonex.tob.di.module.VolunteerApproveModule;
import com.lannonex.tob.di.module.VolunteerApproveViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import com.lannonex.tob.mvp.model.VolunteerApproveModel;
import com.lannonex.tob.mvp.model.VolunteerApproveModel_Factory;
import com.lannonex.tob.mvp.presenter.VolunteerApprovePresenter;
import com.lannonex.tob.mvp.presenter.VolunteerApprovePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.VolunteerApproveActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVolunteerApproveComponent implements VolunteerApproveActivityInjector {
  /**
   * Holds its first created model and returns it on every later get().
   */
  private Provider<VolunteerApproveModel> volunteerApproveModelProvider;

  private Provider<VolunteerApproveContract.Model> modelProvider;

  /**
   * Module-supplied view, cached so the presenter sees one view per component.
   */
  private Provider<VolunteerApproveContract.View> viewProvider;

  /**
   * Plain pass-throughs to AppComponent, looked up fresh on each get().
   */
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * One presenter per component instance; repeated inject() calls reuse it.
   */
  private Provider<VolunteerApprovePresenter> volunteerApprovePresenterProvider;

  /**
   * Only Builder.build() calls this, after both builder fields are known to be non-null.
   */
  private DaggerVolunteerApproveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters: a factory created before its input provider would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.volunteerApproveModelProvider =
        DoubleCheck.provider(
            VolunteerApproveModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module combines with the concrete model provider to give the contract Model, cached as
    // well.
    this.modelProvider =
        DoubleCheck.provider(
            VolunteerApproveModelFactory.create(builder.module, volunteerApproveModelProvider));

    this.viewProvider =
        DoubleCheck.provider(VolunteerApproveViewFactory.create(builder.module));

    // Error handler, image loader and app manager are read only by the presenter.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.volunteerApprovePresenterProvider =
        DoubleCheck.provider(
            VolunteerApprovePresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VolunteerApproveActivity volunteerApproveActivity) {
    injectVolunteerApproveActivity(volunteerApproveActivity);
  }

  private VolunteerApproveActivity injectVolunteerApproveActivity(
      VolunteerApproveActivity instance) {
    // Triggers presenter creation on the first call, then passes the presenter through
    // PresenterInjector.
    PresenterInjector.injectPresenter(instance, volunteerApprovePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VolunteerApproveModule module;

    private AppComponent appComponent;

    private Builder() {}

    public VolunteerApproveActivityInjector build() {
      // A missing module gives "com.lannonex.tob.di.module.VolunteerApproveModule must be set";
      // the AppComponent is checked next.
      if (module == null) {
        throw new IllegalStateException(
            VolunteerApproveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVolunteerApproveComponent(this);
    }

    public Builder volunteerApproveModule(VolunteerApproveModule module) {
      // Null is rejected immediately with NullPointerException via checkNotNull.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; nothing is built until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager component = appComponent.appManager();
      // Turns a null result into an immediate NullPointerException with a fixed message.
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader2 get() {
      ImageLoader2 component = appComponent.imageLoader();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  /**
   * Supplies the RxErrorHandler passed to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler component = appComponent.rxErrorHandler();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson component = appComponent.gson();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  /**
   * Application feeds both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application component = appComponent.application();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      RepositoryManager component = appComponent.repositoryManager();
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }
}
