/*
 * Builds the object graph that supplies PayAgencyFeeActivity with its presenter. The Builder
 * collects a PayAgencyFeeModule and an AppComponent, and build rejects the request unless both are
 * present. The constructor's initialize wraps AppComponent accessors in lambdas that fetch each
 * service only when asked. It feeds them, together with the module's model and view bindings, into
 * a single memoized presenter provider. inject hands that provider to the activity's members
 * injector.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PayAgencyFeeModelFactory;
import com.lannonex.tob.di.module.PayAgencyFeeModule;
import com.lannonex.tob.di.module.PayAgencyFeeViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import com.lannonex.tob.mvp.model.PayAgencyFeeModel;
import com.lannonex.tob.mvp.model.PayAgencyFeeModel_Factory;
import com.lannonex.tob.mvp.presenter.PayAgencyFeePresenter;
import com.lannonex.tob.mvp.presenter.PayAgencyFeePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.PayAgencyFeeActivity;
import com.lannonex.tob.mvp.ui.activity.PayAgencyFeeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into PayAgencyFeeActivity from an AppComponent and a PayAgencyFeeModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerPayAgencyFeeComponent implements PayAgencyFeeActivityInjector {
    /**
     * DoubleCheck caches the first model produced, so one component instance holds at most one
     * PayAgencyFeeModel.
     */
    private Provider<PayAgencyFeeModel> payAgencyFeeModelProvider;
    private Provider<PayAgencyFeeContract.Model> provideModelProvider;
    private Provider<PayAgencyFeeContract.View> provideViewProvider;
    /**
     * Memoized, so every inject through one component instance gives the same presenter.
     */
    private Provider<PayAgencyFeePresenter> payAgencyFeePresenterProvider;

    private DaggerPayAgencyFeeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Copied into a final local so the lambdas below can capture it. build guarantees it is
        // not null by this point.
        final AppComponent appComponent = builder.appComponent;
        // Each lambda calls the AppComponent only when its get runs. A null result raises a
        // NullPointerException with this message rather than being handed to a factory.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        // The model factory and the presenter factory share this one Application provider.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Each create call takes the provider references as they are now, so every provider must
        // be assigned before the line that passes it on. This model provider must therefore
        // precede the model binding on the next line.
        this.payAgencyFeeModelProvider = DoubleCheck.provider(PayAgencyFeeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(PayAgencyFeeModelFactory.create(builder.module, payAgencyFeeModelProvider));
        // The view binding is built from the module alone.
        this.provideViewProvider = DoubleCheck.provider(PayAgencyFeeViewFactory.create(builder.module));
        this.payAgencyFeePresenterProvider = DoubleCheck.provider(PayAgencyFeePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PayAgencyFeeActivity instance) {
        // A new members injector is created per call, but the presenter always comes from the
        // memoized provider.
        PayAgencyFeeActivity_MembersInjector.create(payAgencyFeePresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private PayAgencyFeeModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public PayAgencyFeeActivityInjector build() {
            // The module check comes first, so when neither input is set, the message names
            // PayAgencyFeeModule.
            if (module == null) {
                throw new IllegalStateException(PayAgencyFeeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayAgencyFeeComponent(this);
        }

        public Builder payAgencyFeeModule(PayAgencyFeeModule module) {
            // Null fails immediately here; a later call replaces the stored module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Despite its name, this only records the AppComponent for the later wiring step.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
