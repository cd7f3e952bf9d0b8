/*
 * Builds the object graph for the withdrawal-style Tixian screen. Builder collects a TixianModule
 * and an AppComponent, and build() refuses to proceed until both are present. The component's
 * initialize() turns app-wide services into per-call providers. It then stacks memoized providers
 * for the model, the module-supplied model and view, and finally the presenter. inject() passes
 * that presenter provider to TixianActivity's members injector, so all injections through one
 * component share a single presenter.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.TixianModelFactory;
import com.lannonex.tob.di.module.TixianModule;
import com.lannonex.tob.di.module.TixianViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.TixianContract;
import com.lannonex.tob.mvp.model.TixianModel;
import com.lannonex.tob.mvp.model.TixianModel_Factory;
import com.lannonex.tob.mvp.presenter.TixianPresenter;
import com.lannonex.tob.mvp.presenter.TixianPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.TixianActivity;
import com.lannonex.tob.mvp.ui.activity.TixianActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into TixianActivity from an AppComponent and a TixianModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerTixianComponent implements TixianActivityInjector {
    /**
     * Memoized; the module's model factory wraps it to produce the contract-typed model.
     */
    private Provider<TixianModel> tixianModelProvider;
    private Provider<TixianContract.Model> provideModelProvider;
    private Provider<TixianContract.View> provideViewProvider;
    /**
     * The single cached presenter for this component. It is created lazily on the first get().
     */
    private Provider<TixianPresenter> tixianPresenterProvider;

    private DaggerTixianComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These lambdas are not memoized: each get() calls appComponent again and throws
        // NullPointerException if that call returns null. They capture the local final
        // appComponent, not the builder field.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Each line consumes providers from the lines above, so reordering would pass null into a
        // factory. DoubleCheck makes every wrapped provider return the same instance after its
        // first get().
        this.tixianModelProvider = DoubleCheck.provider(TixianModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(TixianModelFactory.create(builder.module, tixianModelProvider));
        this.provideViewProvider = DoubleCheck.provider(TixianViewFactory.create(builder.module));
        // The presenter takes the module-provided model and view plus four app-wide services.
        // applicationProvider is shared with the model factory above.
        this.tixianPresenterProvider = DoubleCheck.provider(TixianPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TixianActivity instance) {
        // The injector is rebuilt per call around the same provider, so the presenter object stays
        // the same across calls.
        TixianActivity_MembersInjector.create(tixianPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private TixianModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is validated before the AppComponent. With both missing, only the module is
         * reported. Each failure is an IllegalStateException.
         */
        public TixianActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(TixianModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTixianComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException rather than deferred to build(). Calling
         * it again overwrites the stored module.
         */
        public Builder tixianModule(TixianModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the app-level component whose accessors back every app-wide provider. A null
         * argument throws immediately.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
