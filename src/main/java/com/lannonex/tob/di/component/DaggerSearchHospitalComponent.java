/*
 * Provides SearchHospitalActivity with a SearchHospitalPresenter built from services on an
 * AppComponent and the model and view bindings of a SearchHospitalModule. The Builder gathers both
 * inputs and build() fails if one is missing. initialize() then wires six forwarding service
 * providers and four DoubleCheck providers running from SearchHospitalModel through the contract
 * model and view to the presenter. inject() gives the activity's members injector that presenter
 * provider. The four cached objects exist at most once per component, while service lookups go to
 * the AppComponent on every call.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.SearchHospitalModelFactory;
import com.lannonex.tob.di.module.SearchHospitalModule;
import com.lannonex.tob.di.module.SearchHospitalViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import com.lannonex.tob.mvp.model.SearchHospitalModel;
import com.lannonex.tob.mvp.model.SearchHospitalModel_Factory;
import com.lannonex.tob.mvp.presenter.SearchHospitalPresenter;
import com.lannonex.tob.mvp.presenter.SearchHospitalPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity;
import com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into SearchHospitalActivity from an AppComponent and an SearchHospitalModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerSearchHospitalComponent implements SearchHospitalActivityInjector {
    /**
     * The provider fields split into forwarding wrappers, which cache nothing, and
     * DoubleCheck-wrapped Provider fields, which keep their first result.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<SearchHospitalModel> searchHospitalModelProvider;
    private Provider<SearchHospitalContract.Model> provideModelProvider;
    private Provider<SearchHospitalContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<SearchHospitalPresenter> searchHospitalPresenterProvider;

    private DaggerSearchHospitalComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() stores the references it receives at that moment, so a provider field has to
     * be set before any line that passes it on. Otherwise the factory keeps null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // One SearchHospitalModel per component, built from the repository manager, Gson and the
        // application.
        this.searchHospitalModelProvider = DoubleCheck.provider(SearchHospitalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Relies on build() having rejected a null module. Maps the concrete model to
        // SearchHospitalContract.Model.
        this.provideModelProvider = DoubleCheck.provider(SearchHospitalModelFactory.create(builder.module, searchHospitalModelProvider));
        // The view binding depends only on the module.
        this.provideViewProvider = DoubleCheck.provider(SearchHospitalViewFactory.create(builder.module));
        // These are used only by the presenter, so creating them after the model and view chain is
        // harmless.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // applicationProvider is the same wrapper passed to the model factory above.
        this.searchHospitalPresenterProvider = DoubleCheck.provider(SearchHospitalPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Delegates to the helper and ignores the instance it returns.
     */
    @Override
    public void inject(SearchHospitalActivity activity) {
        injectSearchHospitalActivity(activity);
    }

    /**
     * A members injector is created per call, always around the one cached presenter provider.
     */
    private SearchHospitalActivity injectSearchHospitalActivity(SearchHospitalActivity instance) {
        SearchHospitalActivity_MembersInjector.create(searchHospitalPresenterProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private SearchHospitalModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if both are missing the
         * IllegalStateException names SearchHospitalModule.
         */
        public SearchHospitalActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(SearchHospitalModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchHospitalComponent(this);
        }

        /**
         * Rejects null with NullPointerException at once. On repeated calls the latest module
         * wins.
         */
        public Builder searchHospitalModule(SearchHospitalModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Records the AppComponent only. No provider is created until build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Like the five classes after it, this holds the AppComponent and forwards each get() to one
     * accessor, converting a null result into NullPointerException with the message shown.
     */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Nothing is cached, so each call reaches the AppComponent and a null is reported at that
         * call rather than at build().
         */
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

    /**
     * Shared by the model factory and the presenter factory.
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

    /**
     * The last forwarding provider; it supplies the AppManager to the presenter factory only.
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
