/*
 * Builds the object graph that supplies PeizhenOrderListFragment with its presenter and Gson. The
 * Builder must receive a PeizhenOrderListModule and an AppComponent before build(), and the
 * constructor then links AppComponent services, the model, the module's contract Model and View,
 * and the presenter in that order. Objects are made lazily on the first inject, and the four
 * DoubleCheck providers keep one model, contract Model, View and presenter for the lifetime of the
 * component.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PeizhenOrderListModelFactory;
import com.lannonex.tob.di.module.PeizhenOrderListModule;
import com.lannonex.tob.di.module.PeizhenOrderListViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PeizhenOrderListContract;
import com.lannonex.tob.mvp.model.PeizhenOrderListModel;
import com.lannonex.tob.mvp.model.PeizhenOrderListModel_Factory;
import com.lannonex.tob.mvp.presenter.PeizhenOrderListPresenter;
import com.lannonex.tob.mvp.presenter.PeizhenOrderListPresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderListFragment;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into PeizhenOrderListFragment from an AppComponent and a PeizhenOrderListModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerPeizhenOrderListComponent implements PeizhenOrderListFragmentInjector {
    private Provider<PeizhenOrderListModel> peizhenOrderListModelProvider;
    private Provider<PeizhenOrderListContract.Model> provideModelProvider;
    private Provider<PeizhenOrderListContract.View> provideViewProvider;
    private Provider<PeizhenOrderListPresenter> peizhenOrderListPresenterProvider;
    /**
     * A plain lambda with no caching, so each read goes back to appComponent.gson() and can fail
     * there with a NullPointerException.
     */
    private Provider<Gson> gsonProvider;

    private DaggerPeizhenOrderListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // No service is requested while initialize runs; the lambdas hold appComponent and call it
        // only when a factory asks for a value.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Order follows the dependencies: later providers are built from earlier ones. For
        // example, two inject calls on one component construct the model once and the presenter
        // once, because DoubleCheck returns the first result on every later get().
        this.peizhenOrderListModelProvider = DoubleCheck.provider(PeizhenOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(PeizhenOrderListModelFactory.create(builder.module, peizhenOrderListModelProvider));
        this.provideViewProvider = DoubleCheck.provider(PeizhenOrderListViewFactory.create(builder.module));
        this.peizhenOrderListPresenterProvider = DoubleCheck.provider(PeizhenOrderListPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PeizhenOrderListFragment instance) {
        // The presenter provider is shared across calls on this component, so repeated injections
        // hand over one presenter, while Gson is looked up afresh each time.
        PeizhenOrderListFragment_MembersInjector.create(peizhenOrderListPresenterProvider, gsonProvider).injectMembers(instance);
    }

    public static final class Builder {
        private PeizhenOrderListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Requires both inputs and throws IllegalStateException naming the first missing type;
         * every call builds a new component with its own cached presenter.
         */
        public PeizhenOrderListFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(PeizhenOrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPeizhenOrderListComponent(this);
        }

        /**
         * A null module is rejected here with a NullPointerException, before build() is reached.
         */
        public Builder peizhenOrderListModule(PeizhenOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The AppComponent passed last before build() is the one every provider will call.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
