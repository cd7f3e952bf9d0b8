/*
 * Builds the object graph that gives OrderSettingsActivity its presenter. App-wide services come
 * from an AppComponent, and the contract's model and view bindings come from an
 * OrderSettingsModule. The Builder must receive both before build creates the component, whose
 * constructor runs initialize. initialize chains the providers: the presenter provider depends on
 * the model and view providers, and the model provider depends on the repository, Gson and
 * Application lookups. inject then passes the memoized presenter provider to the activity's
 * members injector.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.OrderSettingsModelFactory;
import com.lannonex.tob.di.module.OrderSettingsModule;
import com.lannonex.tob.di.module.OrderSettingsViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.OrderSettingsContract;
import com.lannonex.tob.mvp.model.OrderSettingsModel;
import com.lannonex.tob.mvp.model.OrderSettingsModel_Factory;
import com.lannonex.tob.mvp.presenter.OrderSettingsPresenter;
import com.lannonex.tob.mvp.presenter.OrderSettingsPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.OrderSettingsActivity;
import com.lannonex.tob.mvp.ui.activity.OrderSettingsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into OrderSettingsActivity from an AppComponent and a OrderSettingsModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerOrderSettingsComponent implements OrderSettingsActivityInjector {
    /**
     * DoubleCheck memoizes this provider, so one component instance creates at most one
     * OrderSettingsModel, which provideModelProvider then wraps.
     */
    private Provider<OrderSettingsModel> orderSettingsModelProvider;
    private Provider<OrderSettingsContract.Model> provideModelProvider;
    private Provider<OrderSettingsContract.View> provideViewProvider;
    /**
     * Every inject call draws from this single memoized provider, so repeated injections through
     * the same component instance receive the same presenter.
     */
    private Provider<OrderSettingsPresenter> orderSettingsPresenterProvider;

    private DaggerOrderSettingsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each lambda captures appComponent and calls it only when get runs, so nothing is looked
        // up while the graph is wired. If the AppComponent returns null, the call fails with a
        // NullPointerException carrying this message instead of passing null into a constructor.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Order matters here. Each create call receives the provider reference that exists at that
        // moment, so a provider must be assigned before any line passes it on. Moving this line
        // below the next would give the model binding a null.
        this.orderSettingsModelProvider = DoubleCheck.provider(OrderSettingsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(OrderSettingsModelFactory.create(builder.module, orderSettingsModelProvider));
        // The view binding depends only on the module and takes no app-level service.
        this.provideViewProvider = DoubleCheck.provider(OrderSettingsViewFactory.create(builder.module));
        this.orderSettingsPresenterProvider = DoubleCheck.provider(OrderSettingsPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderSettingsActivity instance) {
        // A new members injector is built on every call, but the presenter it sets always comes
        // from the memoized provider.
        OrderSettingsActivity_MembersInjector.create(orderSettingsPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private OrderSettingsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if neither input was set, the exception names
         * OrderSettingsModule.
         */
        public OrderSettingsActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(OrderSettingsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderSettingsComponent(this);
        }

        public Builder orderSettingsModule(OrderSettingsModule module) {
            // A null argument fails here at once rather than at build. Calling this again replaces
            // the module stored earlier.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Despite its name, this only stores the AppComponent; the providers are wired later, in
         * the component's constructor.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
