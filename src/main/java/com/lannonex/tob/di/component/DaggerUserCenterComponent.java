/*
 * Builds the user-center screen's object graph from a required UserCenterModule and AppComponent,
 * and injects it into a UserCenterActivity. Builder collects both inputs and build() refuses to go
 * on without either. initialize() then chains the providers: AppComponent adapters feed the model
 * factory, the module wraps that model and supplies the view, and both flow with more AppComponent
 * services into the presenter factory. Model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is created once per component. The nested adapters ask AppComponent again
 * on every get().
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.UserCenterModelFactory;
import com.lannonex.tob.di.module.UserCenterModule;
import com.lannonex.tob.di.module.UserCenterViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserCenterContract;
import com.lannonex.tob.mvp.model.UserCenterModel;
import com.lannonex.tob.mvp.model.UserCenterModel_Factory;
import com.lannonex.tob.mvp.presenter.UserCenterPresenter;
import com.lannonex.tob.mvp.presenter.UserCenterPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.UserCenterActivity;
import com.lannonex.tob.mvp.ui.activity.UserCenterActivity_MembersInjector;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserCenterComponent implements UserCenterActivityInjector {
    /**
     * Read only by injectActivity to fetch the image loader. It is set at the end of initialize,
     * so it is in place before any inject call.
     */
    private AppComponent appComponent;
    private  GsonProvider gsonProvider;
    private AppManagerProvider appManagerProvider;
    private  ApplicationProvider applicationProvider;
    /**
     * Memoized, so the first get() creates one UserCenterModel and later calls return that same
     * object.
     */
    private Provider<UserCenterModel> modelProvider;
    private Provider<UserCenterContract.Model> contractModelProvider;
    private Provider<UserCenterContract.View> viewProvider;
    private  ErrorHandlerProvider errorHandlerProvider;
    private  ImageLoaderProvider imageLoaderProvider;
    private  DataServiceProvider dataServiceProvider;
    /**
     * Cached per component: injecting two activities with one component hands both the same
     * presenter.
     */
    private Provider<UserCenterPresenter> presenterProvider;


    /**
     * Reachable only through Builder.build(), which has already required both inputs.
     */
    private DaggerUserCenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call keeps the provider objects it is given, so every provider must be assigned
     * before the factory that takes it. A field not yet set would reach the factory as null. That
     * is why the adapters come first, then the model, then the module-backed model and view, and
     * the presenter last.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = dagger.internal.DoubleCheck.provider(UserCenterModel_Factory.create(appManagerProvider,gsonProvider,applicationProvider));

        // The contract-typed model is built from builder.module and the memoized modelProvider,
        // and is memoized again here.
        this.contractModelProvider = dagger.internal.DoubleCheck.provider(UserCenterModelFactory.create(builder.module, modelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(UserCenterViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.dataServiceProvider = new DataServiceProvider(builder.appComponent);
        // applicationProvider is shared with the model factory, while the error handler, image
        // loader and AppManager adapters feed only the presenter.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(UserCenterPresenter_Factory.create(contractModelProvider,viewProvider,errorHandlerProvider,applicationProvider,imageLoaderProvider,dataServiceProvider));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(UserCenterActivity activity) {
        injectActivity(activity);
    }

    /**
     * presenterProvider.get() runs first, so the first injection is where the cached presenter is
     * created. Any null result from AppComponent throws at that point. The image loader comes
     * straight from appComponent rather than from imageLoaderProvider.
     */
    private UserCenterActivity injectActivity(UserCenterActivity instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        UserCenterActivity_MembersInjector.injectMImageLoader(instance, Preconditions
                .checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both module and initialize must be called before build(). Each setter overwrites its earlier
     * value and returns the builder.
     */
    public static final class Builder {
        private UserCenterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * module is checked first, so when both inputs are missing the exception names
         * UserCenterModule.
         */
        public UserCenterActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(UserCenterModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerUserCenterComponent(this);
            }
        }

        /**
         * A null argument fails here via checkNotNull instead of at build().
         */
        public Builder module(UserCenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent, and wiring waits for build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.gson() to a Provider without caching, throwing whenever it yields null.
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
     * Supplies the RepositoryManager from appComponent.repositoryManager(), re-queried on each
     * get().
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
     * The same instance feeds both the model and presenter factories, and each get() re-reads
     * application().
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
     * Used only by the presenter factory, because the activity's field is filled directly from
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
     * Yields appComponent.appManager(), passed as the presenter factory's last argument.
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
