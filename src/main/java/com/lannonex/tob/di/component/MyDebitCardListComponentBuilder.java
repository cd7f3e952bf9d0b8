/*
 * Builds one object graph that serves two screens, the debit card list and the debit card
 * selection list. Builder collects a MyDebitCardListModule and an AppComponent, and build() checks
 * both. initialize() wraps the app-wide accessors in uncached lambdas, then memoizes the model,
 * the module-supplied model and view, and the presenter. Both inject methods pass the same
 * presenter provider. If one component instance injects both activities, they receive the same
 * presenter, which was built against the single view the module supplied.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.MyDebitCardListModelFactory;
import com.lannonex.tob.di.module.MyDebitCardListModule;
import com.lannonex.tob.di.module.MyDebitCardViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.MyDebitCardListModel;
import com.lannonex.tob.mvp.model.MyDebitCardListModel_Factory;
import com.lannonex.tob.mvp.presenter.MyDebitCardListPresenter;
import com.lannonex.tob.mvp.presenter.MyDebitCardListPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.MyDebitCardListActivity;
import com.lannonex.tob.mvp.ui.activity.MyDebitCardListActivity_MembersInjector;
import com.lannonex.tob.mvp.ui.activity.SelectDebitCardListActivity;
import com.lannonex.tob.mvp.ui.activity.SelectDebitCardListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into MyDebitCardListActivity and SelectDebitCardListActivity from an AppComponent and a MyDebitCardListModule.
 * Instances exist only through Builder.build().
 */
public final class MyDebitCardListComponentBuilder implements MyDebitCardListComponent {
    /**
     * Raw model provider, memoized. The module's model factory builds the contract model from it.
     */
    private Provider<MyDebitCardListModel> myDebitCardListModelProvider;
    private Provider<MyDebitCardListContract.Model> provideModelProvider;
    /**
     * The view is memoized as well, so the shared presenter is bound to whichever view the module
     * returns on first request.
     */
    private Provider<MyDebitCardListContract.View> provideViewProvider;
    /**
     * Shared by both inject methods below.
     */
    private Provider<MyDebitCardListPresenter> myDebitCardListPresenterProvider;

    private MyDebitCardListComponentBuilder(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each lambda calls appComponent on every get(), with no caching. A null return throws
        // NullPointerException at that call, not during build. The captured local keeps the
        // AppComponent fixed for this component.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Providers must be created in dependency order: model, module model, view, then the
        // presenter that consumes them. DoubleCheck returns the first created instance on every
        // later get().
        this.myDebitCardListModelProvider = DoubleCheck.provider(MyDebitCardListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(MyDebitCardListModelFactory.create(builder.module, myDebitCardListModelProvider));
        this.provideViewProvider = DoubleCheck.provider(MyDebitCardViewFactory.create(builder.module));
        // applicationProvider is reused here after feeding the model factory. It is the only
        // app-wide provider shared by both factories.
        this.myDebitCardListPresenterProvider = DoubleCheck.provider(MyDebitCardListPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyDebitCardListActivity instance) {
        // A new members injector per call around the shared provider. The presenter instance is
        // the one cached by DoubleCheck.
        MyDebitCardListActivity_MembersInjector.create(myDebitCardListPresenterProvider).injectMembers(instance);
    }

    @Override
    public void inject(SelectDebitCardListActivity instance) {
        // Uses the same presenter provider as the list activity, not a separate one. The two
        // activities therefore share state through one presenter when injected from one component.
        SelectDebitCardListActivity_MembersInjector.create(myDebitCardListPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private MyDebitCardListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is validated before the AppComponent, and either missing value throws
         * IllegalStateException. The result is typed as MyDebitCardListComponent, so callers see
         * both inject methods.
         */
        public MyDebitCardListComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyDebitCardListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyDebitCardListComponentBuilder(this);
        }

        /**
         * A null module throws NullPointerException here. The last module set before build() is
         * the one used.
         */
        public Builder myDebitCardListModule(MyDebitCardListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null throws immediately. The value is read once when the component initializes.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
