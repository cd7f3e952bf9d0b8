/*
 * Supplies a ChatActivity with its presenter. The builder gathers a ChatModule and an
 * AppComponent, and build rejects a missing one with an IllegalStateException. Construction lays
 * out providers so that the presenter depends on the contract model and view from the module, plus
 * framework services taken from the AppComponent. DoubleCheck caches the model, contract model,
 * view and presenter per component, and inject copies the presenter into the activity through
 * PresenterInjector.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.ChatModelFactory;
import com.lannonex.tob.di.module.ChatModule;
import com.lannonex.tob.di.module.ChatViewFactory;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.ChatContract;
import com.lannonex.tob.mvp.model.ChatModel;
import com.lannonex.tob.mvp.model.ChatModel_Factory;
import com.lannonex.tob.mvp.presenter.ChatPresenter;
import com.lannonex.tob.mvp.presenter.ChatPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.ChatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returned from build as ChatActivityInjector, hiding the provider fields behind a single inject
 * method.
 */
public final class DaggerChatComponent implements ChatActivityInjector {
  private ChatConfigProvider configProvider;
  private ChatGsonProvider gsonProvider;
  private ChatApplicationProvider applicationProvider;
  /**
   * Cached, so all consumers within this component share one ChatModel built from the repository
   * manager, Gson and Application.
   */
  private Provider<ChatModel> modelProvider;
  private Provider<ChatContract.Model> contractModelProvider;
  /**
   * Obtained from the builder's ChatModule and cached after the first request.
   */
  private Provider<ChatContract.View> contractViewProvider;
  private ChatErrorHandlerProvider errorHandlerProvider;
  private ChatImageLoaderProvider imageLoaderProvider;
  private ChatCoreDataProvider coreDataProvider;
  /**
   * Reused across inject calls, so two activities injected by one component share a presenter.
   */
  private Provider<ChatPresenter> presenterProvider;

  private DaggerChatComponent(DaggerChatComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerChatComponentBuilder builder() {
    return new DaggerChatComponentBuilder();
  }

  /**
   * Fields are assigned before the factories that read them, because each factory stores the
   * provider object it is given; a reordered line would pass null. Nothing is instantiated until
   * the presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerChatComponentBuilder builder) {
    this.configProvider = new ChatConfigProvider(builder.frameworkComponent);
    this.gsonProvider = new ChatGsonProvider(builder.frameworkComponent);
    this.applicationProvider = new ChatApplicationProvider(builder.frameworkComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ChatModel_Factory.create(configProvider, gsonProvider, applicationProvider));
    // Uses the cached model provider, so the module maps one ChatModel into ChatContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(ChatModelFactory.create(builder.module, modelProvider));
    this.contractViewProvider = DoubleCheck.provider(ChatViewFactory.create(builder.module));
    // Plain adapters with no caching: each get calls the AppComponent again and throws a
    // NullPointerException on a null result.
    this.errorHandlerProvider = new ChatErrorHandlerProvider(builder.frameworkComponent);
    this.imageLoaderProvider = new ChatImageLoaderProvider(builder.frameworkComponent);
    this.coreDataProvider = new ChatCoreDataProvider(builder.frameworkComponent);
    // The presenter factory expects the providers in exactly this order; DoubleCheck then holds
    // the presenter for the component's lifetime.
    this.presenterProvider =
        DoubleCheck.provider(
            ChatPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                coreDataProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    // The first get here builds presenter, contract model, model and view in one pass; later
    // injections reuse them.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class DaggerChatComponentBuilder {
    private ChatModule module;

    private AppComponent frameworkComponent;

    private DaggerChatComponentBuilder() {}

    /**
     * The module is checked first, so a builder missing both inputs reports
     * "com.lannonex.tob.di.module.ChatModule must be set".
     */
    public ChatActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatComponent(this);
    }

    /**
     * A null module is refused immediately with a NullPointerException; a second call overwrites
     * the first.
     */
    public DaggerChatComponentBuilder chatModule(ChatModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent; the component's providers are created during build.
     */
    public DaggerChatComponentBuilder initialize(AppComponent frameworkComponent) {
      this.frameworkComponent = Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }

  /**
   * Wraps repositoryManager() as a Provider; the five classes below do the same for one accessor
   * each.
   */
  private static class ChatConfigProvider implements Provider<RepositoryManager> {
    private final AppComponent frameworkComponent;

    ChatConfigProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          frameworkComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatGsonProvider implements Provider<Gson> {
    private final AppComponent frameworkComponent;

    ChatGsonProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          frameworkComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatApplicationProvider implements Provider<Application> {
    private final AppComponent frameworkComponent;

    ChatApplicationProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          frameworkComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent frameworkComponent;

    ChatErrorHandlerProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          frameworkComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatImageLoaderProvider implements Provider<ImageLoader2> {
    private final AppComponent frameworkComponent;

    ChatImageLoaderProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public ImageLoader2 get() {
      return Preconditions.checkNotNull(
          frameworkComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatCoreDataProvider implements Provider<AppManager> {
    private final AppComponent frameworkComponent;

    ChatCoreDataProvider(AppComponent frameworkComponent) {
      this.frameworkComponent = frameworkComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          frameworkComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
