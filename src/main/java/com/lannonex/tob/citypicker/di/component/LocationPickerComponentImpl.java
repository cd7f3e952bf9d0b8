/*
 * Builds the object graph for the location picker screen once per instance and hands its presenter
 * to the activity. initialize creates the providers in dependency order: first the adapters over
 * the AppComponent, then the model, then the contract model and view from the module, and last the
 * presenter that takes them all. The model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is made at most once per component and then shared. The AppComponent
 * adapters instead ask the AppComponent again on every get.
 */
package com.lannonex.tob.citypicker.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.citypicker.di.module.LocationPickerModule_ProvideModelFactory;
import com.lannonex.tob.citypicker.di.module.LocationPickerModule;
import com.lannonex.tob.citypicker.di.module.LocationPickerModule_ProvideViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.citypicker.mvp.model.LocationPickerModel;
import com.lannonex.tob.citypicker.mvp.model.LocationPickerModel_Factory;
import com.lannonex.tob.citypicker.mvp.presenter.LocationPickerPresenter;
import com.lannonex.tob.citypicker.mvp.presenter.LocationPickerPresenter_Factory;
import com.lannonex.tob.citypicker.mvp.ui.activity.LocationPickerActivity;
import com.lannonex.tob.citypicker.mvp.ui.activity.LocationPickerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into LocationPickerActivity from an AppComponent and an LocationPickerModule.
 * Instances exist only through Builder.build().
 */
public final class LocationPickerComponentImpl {
    /**
     * Each provider field is set once in initialize and read afterwards only by other providers
     * and by inject.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized: the first get builds the model from the repository manager, Gson and application,
     * and later calls return that same model.
     */
    private Provider<LocationPickerModel> locationPickerModelProvider;
    private Provider<LocationPickerContract.Model> provideModelProvider;
    private Provider<LocationPickerContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<LocationPickerPresenter> locationPickerPresenterProvider;

    /**
     * Private, so build's checks on the module and AppComponent have always run before initialize
     * reads them.
     */
    private LocationPickerComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory stores the provider objects passed to it, so a field used
     * as an argument must be assigned first. Moving the model provider's assignment below the
     * contract-model one would hand that factory null instead of the model provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.locationPickerModelProvider = DoubleCheck.provider(LocationPickerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Goes through LocationPickerModule's factory with the memoized model provider, and
        // DoubleCheck memoizes the result as well.
        this.provideModelProvider = DoubleCheck.provider(LocationPickerModule_ProvideModelFactory.create(builder.module, locationPickerModelProvider));
        this.provideViewProvider = DoubleCheck.provider(LocationPickerModule_ProvideViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Shares applicationProvider with the model's wiring, so both read the application through
        // the same adapter.
        this.locationPickerPresenterProvider = DoubleCheck.provider(LocationPickerPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Fills the activity's injected members from the memoized presenter provider. The first call
     * creates the presenter, and any later activity injected through this same component receives
     * that same instance.
     */
    public void inject(LocationPickerActivity activity) {
        injectLocationPickerActivity(activity);
    }

    /**
     * A new members injector is made on each call; it returns its argument, and inject ignores
     * that return value.
     */
    private LocationPickerActivity injectLocationPickerActivity(LocationPickerActivity instance) {
        LocationPickerActivity_MembersInjector.create(locationPickerPresenterProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private LocationPickerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required. A missing one fails here with IllegalStateException naming its
         * class, before any provider exists.
         */
        public LocationPickerComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(LocationPickerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LocationPickerComponentImpl(this);
        }

        /**
         * Passing null throws NullPointerException here rather than waiting for build; calling
         * again replaces the earlier module.
         */
        public Builder locationPickerModule(LocationPickerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent. Null throws NullPointerException, and a second call
         * replaces the first.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each of the six adapters below asks the AppComponent on every get without caching. A null
     * answer becomes a NullPointerException with the message shown. Because their consumers are
     * memoized, they are normally called only when those consumers are first built.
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
