/*
 * Builds the object graph that gives PeihuOrderListFragment its presenter and Gson. Builder
 * collects a PeihuOrderListModule and an AppComponent, and build() checks that both are set. The
 * constructor's initialize then chains the providers: AppComponent services feed the model, the
 * module turns that model into the contract Model and also supplies the View, and these combine
 * with more AppComponent services into the presenter. Nothing is created until inject() asks for
 * the presenter, and DoubleCheck keeps the model, contract Model, View and presenter as single
 * instances per component.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PeihuOrderListModelFactory;
import com.lannonex.tob.di.module.PeihuOrderListModule;
import com.lannonex.tob.di.module.PeihuOrderListViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PeihuOrderListContract;
import com.lannonex.tob.mvp.model.PeihuOrderListModel;
import com.lannonex.tob.mvp.model.PeihuOrderListModel_Factory;
import com.lannonex.tob.mvp.presenter.PeihuOrderListPresenter;
import com.lannonex.tob.mvp.presenter.PeihuOrderListPresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderListFragment;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into PeihuOrderListFragment from an AppComponent and a PeihuOrderListModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerPeihuOrderListComponent implements PeihuOrderListFragmentInjector {
    private Provider<PeihuOrderListModel> peihuOrderListModelProvider;
    private Provider<PeihuOrderListContract.Model> provideModelProvider;
    private Provider<PeihuOrderListContract.View> provideViewProvider;
    private Provider<PeihuOrderListPresenter> peihuOrderListPresenterProvider;
    /**
     * Not wrapped in DoubleCheck, so every get() asks the AppComponent for Gson again.
     */
    private Provider<Gson> gsonProvider;

    private DaggerPeihuOrderListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These lambdas only capture appComponent and call it on get(), so a component method that
        // returns null fails at injection time rather than in build(), as a NullPointerException
        // with the message shown.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Each provider below takes the ones built before it: the model comes before the module's
        // contract Model, and Model and View come before the presenter. DoubleCheck.provider
        // memoizes, so the first get() constructs the object and later calls on this component
        // return that same object.
        this.peihuOrderListModelProvider = DoubleCheck.provider(PeihuOrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(PeihuOrderListModelFactory.create(builder.module, peihuOrderListModelProvider));
        this.provideViewProvider = DoubleCheck.provider(PeihuOrderListViewFactory.create(builder.module));
        this.peihuOrderListPresenterProvider = DoubleCheck.provider(PeihuOrderListPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PeihuOrderListFragment instance) {
        // A new members injector is made on each call, but over the same providers. Every fragment
        // injected by one component therefore gets the same presenter, while Gson is fetched again
        // from the AppComponent.
        PeihuOrderListFragment_MembersInjector.create(peihuOrderListPresenterProvider, gsonProvider).injectMembers(instance);
    }

    public static final class Builder {
        private PeihuOrderListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A module or AppComponent that was never set gives an IllegalStateException naming its
         * type; a null argument was already rejected by the setters with a NullPointerException.
         * Each call returns a new component that reads the builder's current fields, so two built
         * components hold two separate presenters.
         */
        public PeihuOrderListFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(PeihuOrderListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPeihuOrderListComponent(this);
        }

        public Builder peihuOrderListModule(PeihuOrderListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Calling a setter again replaces the earlier value; only the values held when build()
         * runs are used.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
