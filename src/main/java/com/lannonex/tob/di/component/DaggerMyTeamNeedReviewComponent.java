/*
 * Builds the object graph behind MyTeamNeedReviewActivity's presenter and exposes it through the
 * MyTeamNeedReviewActivityInjector type. The Builder takes a MyTeamNeedReviewModule and an
 * AppComponent, and initialize links uncached AppComponent adapters, written as nested classes,
 * into DoubleCheck-cached providers for the model, contract model, view and presenter. inject
 * passes the presenter provider to the activity's members injector, so one component shares a
 * single presenter across all its injects.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.MyTeamNeedReviewModelFactory;
import com.lannonex.tob.di.module.MyTeamNeedReviewModule;
import com.lannonex.tob.di.module.MyTeamNeedReviewViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyTeamNeedReviewContract;
import com.lannonex.tob.mvp.model.MyTeamNeedReviewModel;
import com.lannonex.tob.mvp.model.MyTeamNeedReviewModel_Factory;
import com.lannonex.tob.mvp.presenter.MyTeamNeedReviewPresenter;
import com.lannonex.tob.mvp.presenter.MyTeamNeedReviewPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.MyTeamNeedReviewActivity;
import com.lannonex.tob.mvp.ui.activity.MyTeamNeedReviewActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into MyTeamNeedReviewActivity from an AppComponent and an MyTeamNeedReviewModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerMyTeamNeedReviewComponent implements MyTeamNeedReviewActivityInjector {
    /**
     * Uncached adapter over repositoryManager(). Within this class it is used only by the model
     * factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Shared by the model factory and the presenter factory; each get() asks AppComponent again.
     */
    private ApplicationProvider applicationProvider;
    /**
     * Holds the single model instance for this component after first use.
     */
    private Provider<MyTeamNeedReviewModel> myTeamNeedReviewModelProvider;
    private Provider<MyTeamNeedReviewContract.Model> provideModelProvider;
    private Provider<MyTeamNeedReviewContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached presenter: all injects through this component receive the same instance.
     */
    private Provider<MyTeamNeedReviewPresenter> myTeamNeedReviewPresenterProvider;

    /**
     * Private; instances come only from Builder.build() after its null checks.
     */
    private DaggerMyTeamNeedReviewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: each factory captures provider fields, which must
     * already hold their wrappers or the factory would keep null. So the model's three wrappers
     * come first, then the model, contract model and view, then the presenter-only wrappers, and
     * the presenter last. The wrappers only store the AppComponent, so this method calls nothing
     * on it, and a null from AppComponent surfaces on the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first model made, so later requests reuse it.
        this.myTeamNeedReviewModelProvider = DoubleCheck.provider(MyTeamNeedReviewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's factory turns the cached concrete model into the contract type, and that
        // result is cached as well.
        this.provideModelProvider = DoubleCheck.provider(MyTeamNeedReviewModelFactory.create(builder.module, myTeamNeedReviewModelProvider));
        // The view depends only on the module, not on AppComponent.
        this.provideViewProvider = DoubleCheck.provider(MyTeamNeedReviewViewFactory.create(builder.module));
        // These three wrappers feed only the presenter factory.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.myTeamNeedReviewPresenterProvider = DoubleCheck.provider(MyTeamNeedReviewPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Injecting a second activity through the same component reuses the cached presenter; building
     * a new component gives a fresh one.
     */
    @Override
    public void inject(MyTeamNeedReviewActivity activity) {
        injectMyTeamNeedReviewActivity(activity);
    }

    private MyTeamNeedReviewActivity injectMyTeamNeedReviewActivity(MyTeamNeedReviewActivity instance) {
        // Only the presenter provider is passed. Its first get() triggers building the presenter
        // and, through its factory, the model chain.
        MyTeamNeedReviewActivity_MembersInjector.create(myTeamNeedReviewPresenterProvider).injectMembers(instance);
        return instance;
    }

    /**
     * Holds the two required inputs until build(). Setters reject null at once with
     * NullPointerException, and a later call overwrites the earlier value.
     */
    public static final class Builder {
        private MyTeamNeedReviewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the
         * IllegalStateException names MyTeamNeedReviewModule. The builder keeps its fields, so a
         * second build() gives another component with its own presenter.
         */
        public MyTeamNeedReviewActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(MyTeamNeedReviewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyTeamNeedReviewComponent(this);
        }

        public Builder myTeamNeedReviewModule(MyTeamNeedReviewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent; no provider exists until build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls repositoryManager() again with no caching. A null result throws
     * NullPointerException with the fixed message.
     */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same uncached adapter for gson().
     */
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

    /**
     * Same uncached adapter for application(), shared by the model and presenter factories.
     */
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

    /**
     * Same uncached adapter for rxErrorHandler().
     */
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

    /**
     * Same uncached adapter for imageLoader(), typed as ImageLoader2.
     */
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

    /**
     * Same uncached adapter for appManager().
     */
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
