/*
 * Builds the object graph for MoneyLogActivity's presenter from a MoneyLogModule and an
 * AppComponent collected by the Builder. initialize adapts AppComponent methods through lambdas,
 * and only the four DoubleCheck-cached providers are kept as fields. inject hands the presenter
 * provider to the activity's members injector, so the model, view and presenter are each made at
 * most once per component.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.MoneyLogModelFactory;
import com.lannonex.tob.di.module.MoneyLogModule;
import com.lannonex.tob.di.module.MoneyLogViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MoneyLogContract;
import com.lannonex.tob.mvp.model.MoneyLogModel;
import com.lannonex.tob.mvp.model.MoneyLogModel_Factory;
import com.lannonex.tob.mvp.presenter.MoneyLogPresenter;
import com.lannonex.tob.mvp.presenter.MoneyLogPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.MoneyLogActivity;
import com.lannonex.tob.mvp.ui.activity.MoneyLogActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into MoneyLogActivity from an AppComponent and a MoneyLogModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerMoneyLogComponent implements MoneyLogComponent {
    /**
     * Only the cached providers are fields. The AppComponent adapters live just as lambdas
     * captured by the factories.
     */
    private Provider<MoneyLogModel> moneyLogModelProvider;
    private Provider<MoneyLogContract.Model> provideModelProvider;
    private Provider<MoneyLogContract.View> provideViewProvider;
    private Provider<MoneyLogPresenter> moneyLogPresenterProvider;

    private DaggerMoneyLogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The six lambdas capture the local appComponent and call it on every get() with no caching.
     * Each throws NullPointerException if its method returns null. Assignment order follows
     * dependencies: the model before the contract model, and both before the presenter. Nothing
     * here calls AppComponent, so a null result appears only on first use.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck keeps the first MoneyLogModel made, so every later request in this component
        // reuses it.
        this.moneyLogModelProvider = DoubleCheck.provider(MoneyLogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module factory gets the cached concrete model and returns the contract type, which
        // is cached too.
        this.provideModelProvider = DoubleCheck.provider(MoneyLogModelFactory.create(builder.module, moneyLogModelProvider));
        this.provideViewProvider = DoubleCheck.provider(MoneyLogViewFactory.create(builder.module));
        // applicationProvider is shared with the model factory above. The error handler, image
        // loader and app manager lambdas are used only here.
        this.moneyLogPresenterProvider = DoubleCheck.provider(MoneyLogPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MoneyLogActivity instance) {
        // Only the presenter provider is passed. Two activities injected through one component
        // share a single presenter.
        MoneyLogActivity_MembersInjector.create(moneyLogPresenterProvider).injectMembers(instance);
    }

    /**
     * Both setters reject null immediately with NullPointerException, and a repeated call replaces
     * the earlier value.
     */
    public static final class Builder {
        private MoneyLogModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with nothing set the IllegalStateException names
         * MoneyLogModule. Reusing the builder yields another component with its own presenter.
         */
        public MoneyLogComponent build() {
            if (module == null) {
                throw new IllegalStateException(MoneyLogModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMoneyLogComponent(this);
        }

        public Builder moneyLogModule(MoneyLogModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent only; providers are built in build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
