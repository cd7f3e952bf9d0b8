/*
 * Builds the graph that injects a presenter into both PeizhenOrderDetailFragment and
 * PeizhenOrderDetailActivity, and also gives the fragment Gson and an image loader. initialize
 * wires AppComponent services into the model and passes the model through the module to get the
 * contract Model. It takes the View from the module and combines Model and View with further
 * AppComponent services into the presenter. Because the presenter provider is wrapped in
 * DoubleCheck, a fragment and an activity injected by the same component receive the same
 * presenter instance.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PeizhenOrderDetailModelFactory;
import com.lannonex.tob.di.module.PeizhenOrderDetailModule;
import com.lannonex.tob.di.module.PeizhenOrderDetailViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.PeizhenOrderDetailModel;
import com.lannonex.tob.mvp.model.PeizhenOrderDetailModel_Factory;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderDetailFragment;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderDetailFragment_MembersInjector;
import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity;
import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into PeizhenOrderDetailFragment and PeizhenOrderDetailActivity from an AppComponent and a PeizhenOrderDetailModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerPeizhenOrderDetailComponent implements PeizhenOrderDetailInjector {
    private Provider<PeizhenOrderDetailModel> peizhenOrderDetailModelProvider;
    private Provider<PeizhenOrderDetailContract.Model> provideModelProvider;
    private Provider<PeizhenOrderDetailContract.View> provideViewProvider;
    private Provider<PeizhenOrderDetailPresenter> peizhenOrderDetailPresenterProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Kept as a field because fragment injection needs it as well as the presenter factory. It
     * does not cache, so each get() calls appComponent.imageLoader() again.
     */
    private Provider<ImageLoader2> imageLoaderProvider;

    private DaggerPeizhenOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These lambdas defer every AppComponent call until get(), so a null service fails only
        // when something is injected, with a NullPointerException carrying the message shown.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Each provider here takes the ones built before it, so the model precedes the contract
        // Model, and Model and View both precede the presenter. DoubleCheck makes each of these
        // four a single instance per component, created on its first get().
        this.peizhenOrderDetailModelProvider = DoubleCheck.provider(PeizhenOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(PeizhenOrderDetailModelFactory.create(builder.module, peizhenOrderDetailModelProvider));
        this.provideViewProvider = DoubleCheck.provider(PeizhenOrderDetailViewFactory.create(builder.module));
        this.peizhenOrderDetailPresenterProvider = DoubleCheck.provider(PeizhenOrderDetailPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PeizhenOrderDetailFragment instance) {
        // The fragment receives three providers. The presenter comes from the shared cache, while
        // Gson and the image loader are looked up on the AppComponent each time they are read.
        PeizhenOrderDetailFragment_MembersInjector.create(peizhenOrderDetailPresenterProvider, gsonProvider, imageLoaderProvider).injectMembers(instance);
    }

    @Override
    public void inject(PeizhenOrderDetailActivity instance) {
        // The activity gets only the presenter, which is the same instance the fragment from this
        // component receives.
        PeizhenOrderDetailActivity_MembersInjector.create(peizhenOrderDetailPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private PeizhenOrderDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if the module or AppComponent was
         * never set. Each call yields a separate component with its own presenter, so a fragment
         * and an activity share a presenter only if they are injected by the same built component.
         */
        public PeizhenOrderDetailInjector build() {
            if (module == null) {
                throw new IllegalStateException(PeizhenOrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPeizhenOrderDetailComponent(this);
        }

        public Builder peizhenOrderDetailModule(PeizhenOrderDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /** The name the fragment uses for the same module. */
        public Builder module(PeizhenOrderDetailModule module) {
            // Writes the same field through the same null check as peizhenOrderDetailModule, so
            // whichever of the two is called last decides the module.
            return peizhenOrderDetailModule(module);
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
