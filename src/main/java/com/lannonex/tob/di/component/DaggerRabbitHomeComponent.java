/*
 * Assembles a RabbitHomePresenter for RabbitHomeActivity from AppComponent services and the model
 * and view bindings of a RabbitHomeModule. build() checks both inputs, initialize() links the
 * model, contract model, view and presenter providers, and inject() passes the presenter provider
 * to the activity's members injector. Those four providers are DoubleCheck-wrapped, so each yields
 * one instance per component, while the service lambdas ask the AppComponent on every call.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.RabbitHomeModelFactory;
import com.lannonex.tob.di.module.RabbitHomeModule;
import com.lannonex.tob.di.module.RabbitHomeViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.RabbitHomeContract;
import com.lannonex.tob.mvp.model.RabbitHomeModel;
import com.lannonex.tob.mvp.model.RabbitHomeModel_Factory;
import com.lannonex.tob.mvp.presenter.RabbitHomePresenter;
import com.lannonex.tob.mvp.presenter.RabbitHomePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.RabbitHomeActivity;
import com.lannonex.tob.mvp.ui.activity.RabbitHomeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into RabbitHomeActivity from an AppComponent and a RabbitHomeModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerRabbitHomeComponent implements RabbitHomeActivityInjector {
    /**
     * Assigned once in initialize(), in dependency order: model, contract model, view, presenter.
     */
    private Provider<RabbitHomeModel> rabbitHomeModelProvider;
    private Provider<RabbitHomeContract.Model> provideModelProvider;
    private Provider<RabbitHomeContract.View> provideViewProvider;
    private Provider<RabbitHomePresenter> rabbitHomePresenterProvider;

    private DaggerRabbitHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the providers passed to it, so swapping two assignments could give a
     * factory a field that is still null.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Local lambdas over the captured AppComponent. None caches, and each throws
        // NullPointerException with this message if its accessor returns null.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model reads the repository manager, Gson and the application, and DoubleCheck keeps
        // the first instance for later calls.
        this.rabbitHomeModelProvider = DoubleCheck.provider(RabbitHomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the model to RabbitHomeContract.Model. build() has already ensured
        // builder.module is set.
        this.provideModelProvider = DoubleCheck.provider(RabbitHomeModelFactory.create(builder.module, rabbitHomeModelProvider));
        this.provideViewProvider = DoubleCheck.provider(RabbitHomeViewFactory.create(builder.module));
        // applicationProvider here is the same lambda given to the model factory.
        this.rabbitHomePresenterProvider = DoubleCheck.provider(RabbitHomePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Every call makes a new members injector around the same cached presenter provider.
     */
    @Override
    public void inject(RabbitHomeActivity instance) {
        RabbitHomeActivity_MembersInjector.create(rabbitHomePresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private RabbitHomeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so with neither input set the IllegalStateException names
         * RabbitHomeModule.
         */
        public RabbitHomeActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(RabbitHomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRabbitHomeComponent(this);
        }

        /**
         * Null fails at once with NullPointerException. A later call replaces the module.
         */
        public Builder rabbitHomeModule(RabbitHomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent. The graph is built in build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
