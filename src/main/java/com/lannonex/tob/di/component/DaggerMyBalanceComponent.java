/*
 * Builds the object graph for MyBalanceActivity's presenter from a MyBalanceModule and an
 * AppComponent gathered by the Builder. initialize wraps AppComponent methods in lambdas that are
 * passed straight to the factories, and keeps four DoubleCheck-cached providers as fields. inject
 * gives the presenter provider to the activity's members injector. As a result one component owns
 * at most one model, contract model, view and presenter.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.MyBalanceModelFactory;
import com.lannonex.tob.di.module.MyBalanceModule;
import com.lannonex.tob.di.module.MyBalanceViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.MyBalanceContract;
import com.lannonex.tob.mvp.model.MyBalanceModel;
import com.lannonex.tob.mvp.model.MyBalanceModel_Factory;
import com.lannonex.tob.mvp.presenter.MyBalancePresenter;
import com.lannonex.tob.mvp.presenter.MyBalancePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.MyBalanceActivity;
import com.lannonex.tob.mvp.ui.activity.MyBalanceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into MyBalanceActivity from an AppComponent and a MyBalanceModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerMyBalanceComponent implements MyBalanceComponent {
    /**
     * Cached providers only. The AppComponent adapters are local lambdas that survive only inside
     * the factories that captured them.
     */
    private Provider<MyBalanceModel> myBalanceModelProvider;
    private Provider<MyBalanceContract.Model> provideModelProvider;
    private Provider<MyBalanceContract.View> provideViewProvider;
    private Provider<MyBalancePresenter> myBalancePresenterProvider;

    private DaggerMyBalanceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each lambda reads the captured appComponent on every get() without caching, and throws
     * NullPointerException when it returns null. Providers are created in dependency order, so
     * each factory receives ones already built. No AppComponent method is called here; failures
     * show up on the first presenter request.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The first get() makes the MyBalanceModel, and DoubleCheck returns that same instance
        // afterwards.
        this.myBalanceModelProvider = DoubleCheck.provider(MyBalanceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The contract model comes from the module, fed by the cached concrete model, and is
        // itself cached.
        this.provideModelProvider = DoubleCheck.provider(MyBalanceModelFactory.create(builder.module, myBalanceModelProvider));
        this.provideViewProvider = DoubleCheck.provider(MyBalanceViewFactory.create(builder.module));
        // The application lambda is shared with the model factory. The other three lambdas serve
        // only the presenter.
        this.myBalancePresenterProvider = DoubleCheck.provider(MyBalancePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyBalanceActivity instance) {
        // Hands over the presenter provider alone. Repeated injects through one component receive
        // the same presenter.
        MyBalanceActivity_MembersInjector.create(myBalancePresenterProvider).injectMembers(instance);
    }

    /**
     * Setters throw NullPointerException on null right away, and a second call overwrites the
     * first.
     */
    public static final class Builder {
        private MyBalanceModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so with neither set the message names
         * MyBalanceModule. The builder is reusable, and each build() gives a separate presenter.
         */
        public MyBalanceComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyBalanceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyBalanceComponent(this);
        }

        public Builder myBalanceModule(MyBalanceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only records the AppComponent; nothing is built until build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
