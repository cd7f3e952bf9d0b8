/*
 * Builds the object graph for a ChatMessageActivity. A ChatMessageModule and an AppComponent must
 * both reach the builder before build will create the component. The constructor wires framework
 * adapters into a model factory, the model into the module's contract-model binding, and
 * everything into the presenter factory. DoubleCheck caches the model, contract model, view and
 * presenter, while the framework adapters query the AppComponent on each call. inject gives the
 * activity the cached presenter through PresenterInjector and sets nothing else.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.ChatMessageModelFactory;
import com.lannonex.tob.di.module.ChatMessageModule;
import com.lannonex.tob.di.module.ChatMessageViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.ChatMessageContract;
import com.lannonex.tob.mvp.model.ChatMessageModel;
import com.lannonex.tob.mvp.model.ChatMessageModel_Factory;
import com.lannonex.tob.mvp.presenter.ChatMessagePresenter;
import com.lannonex.tob.mvp.presenter.ChatMessagePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.ChatMessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Visible to callers only as ChatMessageActivityInjector, the return type of build.
 */
public final class DaggerChatMessageComponent implements ChatMessageActivityInjector {
  private ChatMessageConfigProvider configProvider;
  private ChatMessageGsonProvider gsonProvider;
  private ChatMessageApplicationProvider applicationProvider;
  /**
   * The first get creates one ChatMessageModel from the repository manager, Gson and Application
   * providers, and later gets return it unchanged.
   */
  private Provider<ChatMessageModel> modelProvider;
  private Provider<ChatMessageContract.Model> contractModelProvider;
  /**
   * Taken from the builder's module and cached after the first use.
   */
  private Provider<ChatMessageContract.View> contractViewProvider;
  private ChatMessageErrorHandlerProvider errorHandlerProvider;
  private ChatMessageImageLoaderProvider imageLoaderProvider;
  private ChatMessageCoreDataProvider coreDataProvider;
  /**
   * Held for the component's life, so repeated inject calls hand out the same presenter.
   */
  private Provider<ChatMessagePresenter> presenterProvider;

  private DaggerChatMessageComponent(DaggerChatMessageComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerChatMessageComponentBuilder builder() {
    return new DaggerChatMessageComponentBuilder();
  }

  /**
   * The dependency order is required because factories capture the provider references passed in
   * at this point; any field still unassigned would arrive as null. Creation is lazy, starting
   * when the presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerChatMessageComponentBuilder builder) {
    this.configProvider = new ChatMessageConfigProvider(builder.frameworkComponent);
    this.gsonProvider = new ChatMessageGsonProvider(builder.frameworkComponent);
    this.applicationProvider = new ChatMessageApplicationProvider(builder.frameworkComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ChatMessageModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    // Built on the cached model provider, so the module's contract-model binding always receives
    // the same ChatMessageModel.
    this.contractModelProvider =
        DoubleCheck.provider(ChatMessageModelFactory.create(builder.module, modelProvider));
    this.contractViewProvider = DoubleCheck.provider(ChatMessageViewFactory.create(builder.module));
    // No caching here: each get asks the AppComponent again, and a null answer throws a
    // NullPointerException with the shown message.
    this.errorHandlerProvider = new ChatMessageErrorHandlerProvider(builder.frameworkComponent);
    this.imageLoaderProvider = new ChatMessageImageLoaderProvider(builder.frameworkComponent);
    this.coreDataProvider = new ChatMessageCoreDataProvider(builder.frameworkComponent);
    // The presenter factory receives contract model, view, error handler, application, image
    // loader and app manager in this order.
    this.presenterProvider =
        DoubleCheck.provider(
            ChatMessagePresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreDataProvider));
  }

  @Override
  public void inject(ChatMessageActivity activity) {
    injectChatMessageActivity(activity);
  }

  private ChatMessageActivity injectChatMessageActivity(ChatMessageActivity instance) {
    // The first call constructs the presenter and, through it, the contract model, model and view;
    // later calls reuse all four.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class DaggerChatMessageComponentBuilder {
    private ChatMessageModule module;

    private AppComponent frameworkComponent;

    private DaggerChatMessageComponentBuilder() {}

    /**
     * Checks the module before the AppComponent, so an empty builder fails with
     * "com.lannonex.tob.di.module.ChatMessageModule must be set".
     */
    public ChatMessageActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChatMessageModule.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatMessageComponent(this);
    }

    /**
     * Throws a NullPointerException on null, so build never sees a null module that was explicitly
     * passed.
     */
    public DaggerChatMessageComponentBuilder chatMessageModule(ChatMessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Records the AppComponent and nothing else; the providers are made by the component
     * constructor.
     */
    public DaggerChatMessageComponentBuilder initialize(AppComponent frameworkComponent) {
      this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }

  /**
   * Adapts repositoryManager() to a Provider for the model factory; the classes that follow each
   * adapt one other AppComponent accessor in the same way.
   */
  private static class ChatMessageConfigProvider implements Provider<RepositoryManager> {
    private final AppComponent frameworkComponent;

    ChatMessageConfigProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          frameworkComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatMessageGsonProvider implements Provider<Gson> {
    private final AppComponent frameworkComponent;

    ChatMessageGsonProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          frameworkComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatMessageApplicationProvider implements Provider<Application> {
    private final AppComponent frameworkComponent;

    ChatMessageApplicationProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          frameworkComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatMessageErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent frameworkComponent;

    ChatMessageErrorHandlerProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          frameworkComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatMessageImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent frameworkComponent;

    ChatMessageImageLoaderProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          frameworkComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatMessageCoreDataProvider implements Provider<AppManager> {
    private final AppComponent frameworkComponent;

    ChatMessageCoreDataProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          frameworkComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
