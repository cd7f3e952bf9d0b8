/*
 * Builds the object graph of the message-center screen. A MessageCenterModel is built over the
 * repository manager, Gson and application, and the module wraps it into the contract model and
 * also supplies the contract view. The presenter is built over those plus the error handler, image
 * loader and app manager. The builder must receive both the module and the AppComponent before
 * build, and initialize then links the providers in dependency order. Each DoubleCheck provider
 * creates its object on its first get and returns that same object afterwards, while the framework
 * objects are asked from the AppComponent on every get.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.MessageCenterModelFactory;
import com.lannonex.tob.di.module.MessageCenterModule;
import com.lannonex.tob.di.module.MessageCenterViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MessageCenterContract;
import com.lannonex.tob.mvp.model.MessageCenterModel;
import com.lannonex.tob.mvp.model.MessageCenterModel_Factory;
import com.lannonex.tob.mvp.presenter.MessageCenterPresenter;
import com.lannonex.tob.mvp.presenter.MessageCenterPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.MessageCenterActivity;
import com.lannonex.tob.mvp.ui.activity.MessageCenterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MessageCenterActivity to its presenter. It is built from a MessageCenterModule and an
 * AppComponent, and caches one model, view and presenter per component instance.
 */
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  /**
   * Adapters that read one framework object from the AppComponent on each get; they cache nothing
   * themselves.
   */
  private MessageCenterConfigProvider configProvider;
  private MessageCenterGsonProvider gsonProvider;
  private MessageCenterApplicationProvider applicationProvider;
  /**
   * Memoized: the first get builds the MessageCenterModel, later gets return that instance.
   */
  private Provider<MessageCenterModel> modelProvider;
  /**
   * The contract model the module makes from the cached MessageCenterModel; also memoized, so it
   * wraps one model only.
   */
  private Provider<MessageCenterContract.Model> contractModelProvider;
  private Provider<MessageCenterContract.View> contractViewProvider;
  private MessageCenterErrorHandlerProvider errorHandlerProvider;
  private MessageCenterImageLoaderProvider imageLoaderProvider;
  private MessageCenterCoreDataProvider coreDataProvider;
  /**
   * Top of the graph: the presenter is built once from the six providers below and then reused for
   * every inject on this component.
   */
  private Provider<MessageCenterPresenter> presenterProvider;

  /**
   * Only reachable through the builder, which has already checked that module and AppComponent are
   * set, so initialize never sees a null of either.
   */
  private DaggerMessageCenterComponent(DaggerMessageCenterComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerMessageCenterComponentBuilder builder() {
    return new DaggerMessageCenterComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMessageCenterComponentBuilder builder) {
    // Framework adapters come first. Each factory below receives the current value of a provider
    // field, so a field must be assigned before the factory that takes it; moving a factory above
    // its inputs would hand it null.
    this.configProvider = new MessageCenterConfigProvider(builder.frameworkComponent);
    this.gsonProvider = new MessageCenterGsonProvider(builder.frameworkComponent);
    this.applicationProvider = new MessageCenterApplicationProvider(builder.frameworkComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MessageCenterModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(MessageCenterModelFactory.create(builder.module, modelProvider));
    this.contractViewProvider = DoubleCheck.provider(MessageCenterViewFactory.create(builder.module));
    this.errorHandlerProvider = new MessageCenterErrorHandlerProvider(builder.frameworkComponent);
    this.imageLoaderProvider = new MessageCenterImageLoaderProvider(builder.frameworkComponent);
    this.coreDataProvider = new MessageCenterCoreDataProvider(builder.frameworkComponent);
    // The presenter factory takes the contract model and view plus four framework providers;
    // applicationProvider is the same adapter the model factory already uses.
    this.presenterProvider =
        DoubleCheck.provider(
            MessageCenterPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreDataProvider));
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    injectMessageCenterActivity(activity);
  }

  private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
    // A members injector is made on each call but wraps the same presenterProvider, so every
    // activity injected through this component is given the same cached presenter.
    MessageCenterActivity_MembersInjector.create(presenterProvider).injectMembers(instance);
    return instance;
  }

  public static final class DaggerMessageCenterComponentBuilder {
    private MessageCenterModule module;

    private AppComponent frameworkComponent;

    private DaggerMessageCenterComponentBuilder() {}

    /**
     * Both inputs are mandatory, and a missing one fails here with IllegalStateException naming
     * its type; building without messageCenterModule gives the MessageCenterModule message,
     * checked before the AppComponent.
     */
    public MessageCenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(MessageCenterModule.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCenterComponent(this);
    }

    public DaggerMessageCenterComponentBuilder messageCenterModule(MessageCenterModule module) {
      // A null module fails at once with NullPointerException rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite its name this only records the AppComponent; the component's own private initialize
     * runs inside build.
     */
    public DaggerMessageCenterComponentBuilder initialize(AppComponent frameworkComponent) {
      this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }

  private static class MessageCenterConfigProvider implements Provider<RepositoryManager> {
    private final AppComponent frameworkComponent;

    MessageCenterConfigProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RepositoryManager get() {
      // The AppComponent must not return null: a null repository manager makes this get throw
      // NullPointerException with this message instead of passing null on to the model.
      return Preconditions.checkNotNull(
          frameworkComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageCenterGsonProvider implements Provider<Gson> {
    private final AppComponent frameworkComponent;

    MessageCenterGsonProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          frameworkComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageCenterApplicationProvider implements Provider<Application> {
    private final AppComponent frameworkComponent;

    MessageCenterApplicationProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Application get() {
      // Read through this one adapter by both the model and the presenter factories.
      return Preconditions.checkNotNull(
          frameworkComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageCenterErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent frameworkComponent;

    MessageCenterErrorHandlerProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          frameworkComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageCenterImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent frameworkComponent;

    MessageCenterImageLoaderProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          frameworkComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MessageCenterCoreDataProvider implements Provider<AppManager> {
    private final AppComponent frameworkComponent;

    MessageCenterCoreDataProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public AppManager get() {
      // Supplies the AppManager to the presenter only; the same null rule as the other adapters
      // applies.
      return Preconditions.checkNotNull(
          frameworkComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
