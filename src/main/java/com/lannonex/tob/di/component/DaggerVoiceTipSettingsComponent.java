/*
 * Connects a VoiceTipSettingsActivity to its presenter using objects from a VoiceTipSettingsModule
 * and an AppComponent. Builder collects both, build() checks them, and initialize() chains
 * providers: RepositoryManager, Gson and Application feed the model; the module supplies the
 * contract model and the view; those, plus error handler, image loader and app manager, feed the
 * presenter. inject() asks for the presenter and passes it to the activity. Model, view and
 * presenter are cached per component instance, while AppComponent lookups repeat on every get().
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.VoiceTipSettingsModelFactory;
import com.lannonex.tob.di.module.VoiceTipSettingsModule;
import com.lannonex.tob.di.module.VoiceTipSettingsViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;
import com.lannonex.tob.mvp.model.VoiceTipSettingsModel;
import com.lannonex.tob.mvp.model.VoiceTipSettingsModel_Factory;
import com.lannonex.tob.mvp.presenter.VoiceTipSettingsPresenter;
import com.lannonex.tob.mvp.presenter.VoiceTipSettingsPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.VoiceTipSettingsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVoiceTipSettingsComponent implements VoiceTipSettingsActivityInjector {
  /**
   * DoubleCheck keeps the first model it creates, so everything in this component shares one
   * instance.
   */
  private Provider<VoiceTipSettingsModel> voiceTipSettingsModelProvider;

  private Provider<VoiceTipSettingsContract.Model> modelProvider;

  /**
   * Cached like the model; the presenter factory is given this provider, not a view object.
   */
  private Provider<VoiceTipSettingsContract.View> viewProvider;

  /**
   * These AppComponent adapters cache nothing: each get() calls AppComponent again.
   */
  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so calling inject() twice on one component gives the same presenter; a new component
   * gives a new one.
   */
  private Provider<VoiceTipSettingsPresenter> voiceTipSettingsPresenterProvider;

  /**
   * Reachable only from Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerVoiceTipSettingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider is assigned before any factory that takes it; reordering would pass a
    // still-null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.voiceTipSettingsModelProvider =
        DoubleCheck.provider(
            VoiceTipSettingsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The contract model is built from the module and the cached concrete model, and is cached
    // too.
    this.modelProvider =
        DoubleCheck.provider(
            VoiceTipSettingsModelFactory.create(builder.module, voiceTipSettingsModelProvider));

    this.viewProvider =
        DoubleCheck.provider(VoiceTipSettingsViewFactory.create(builder.module));

    // These three go only to the presenter; applicationProvider is the one input shared with the
    // model.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.voiceTipSettingsPresenterProvider =
        DoubleCheck.provider(
            VoiceTipSettingsPresenter_Factory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VoiceTipSettingsActivity voiceTipSettingsActivity) {
    injectVoiceTipSettingsActivity(voiceTipSettingsActivity);
  }

  private VoiceTipSettingsActivity injectVoiceTipSettingsActivity(
      VoiceTipSettingsActivity instance) {
    // The first get() makes the cached provider create the presenter; later calls return that same
    // object.
    PresenterInjector.injectPresenter(instance, voiceTipSettingsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VoiceTipSettingsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public VoiceTipSettingsActivityInjector build() {
      // For example, a missing module fails with
      // "com.lannonex.tob.di.module.VoiceTipSettingsModule must be set".
      if (module == null) {
        throw new IllegalStateException(VoiceTipSettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceTipSettingsComponent(this);
    }

    public Builder voiceTipSettingsModule(VoiceTipSettingsModule module) {
      // checkNotNull throws NullPointerException, so a null module fails here rather than at
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent only; no providers exist until build() runs the constructor.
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
      // A null from AppComponent becomes an immediate NullPointerException instead of reaching the
      // presenter.
      if (component == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return component;
    }
  }

  /**
   * Supplies the ImageLoader2 argument of the presenter factory.
   */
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

  /**
   * Gson is used only by the model factory.
   */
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
