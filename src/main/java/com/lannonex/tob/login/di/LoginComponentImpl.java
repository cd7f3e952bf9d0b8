/*
 * Builds the login screen's object graph and injects it into LoginActivity. Builder collects a
 * LoginModule and an AppComponent, build() checks both, and the constructor runs initialize() once
 * to chain providers. AppComponent accessors feed LoginModel, the module turns it into the
 * contract Model and supplies the View, and these plus further AppComponent services and a
 * TokenManager feed LoginPresenter. inject() hands the memoized presenter provider to
 * LoginActivity's members injector. The providers are fixed after construction, so one component
 * yields at most one LoginModel, Model, View and presenter.
 */
package com.lannonex.tob.login.di;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.login.component.TokenManagerFactory;
import com.lannonex.tob.login.component.TokenManager;
import com.lannonex.tob.login.di.module.LoginModule;
import com.lannonex.tob.login.di.module.ProvideLoginModelFactory;
import com.lannonex.tob.login.di.module.ProvideLoginViewFactory;
import com.lannonex.tob.login.mvp.contract.LoginContract;
import com.lannonex.tob.login.mvp.model.LoginModel;
import com.lannonex.tob.login.mvp.model.LoginModel_Factory;
import com.lannonex.tob.login.mvp.presenter.LoginPresenter;
import com.lannonex.tob.login.mvp.presenter.LoginPresenter_Factory;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity;
import com.lannonex.tob.login.mvp.ui.activity.LoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into LoginActivity from an AppComponent and a LoginModule.
 * Instances exist only through Builder.build().
 */
public final class LoginComponentImpl {
    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract.Model> provideModelProvider;
    private Provider<LoginContract.View> provideViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader2> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Unmemoized: every get() calls appComponent.repositoryManager() again, so any caching is
        // left to AppComponent, and a null result throws NullPointerException with the message
        // given.
        this.repositoryManagerProvider = new Provider<RepositoryManager>() {
            @Override
            public RepositoryManager get() {
                return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gsonProvider = new Provider<Gson>() {
            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.applicationProvider = new Provider<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck builds LoginModel on the first get() and returns that same instance
        // afterwards. The three providers above must already be assigned, because the factory
        // receives the field values at this moment; moving this line earlier would hand it nulls.
        this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the single LoginModel into LoginContract.Model, so the presenter sees
        // the model only through the contract type.
        this.provideModelProvider = DoubleCheck.provider(ProvideLoginModelFactory.create(builder.module, loginModelProvider));
        this.provideViewProvider = DoubleCheck.provider(ProvideLoginViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new Provider<RxErrorHandler>() {
            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.imageLoaderProvider = new Provider<ImageLoader2>() {
            @Override
            public ImageLoader2 get() {
                return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appManagerProvider = new Provider<AppManager>() {
            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Not wrapped in DoubleCheck, so this component adds no caching of its own over what the
        // factory returns.
        this.tokenManagerProvider = TokenManagerFactory.create(gsonProvider);
        // Created last because it needs seven providers assigned above; memoized, so every
        // activity injected through this component shares one presenter.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, tokenManagerProvider));
    }

    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * The presenter set into the activity comes from the memoized provider, so a second inject()
     * with this component reuses it.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.create(loginPresenterProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private LoginModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required: a missing one fails here with IllegalStateException naming its
         * class, before any provider is created.
         */
        public LoginComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginComponentImpl(this);
        }

        /**
         * Null is rejected at once by checkNotNull, so build() only reports a setter that was
         * never called. Calling again replaces the earlier module.
         */
        public Builder loginModule(LoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * This only stores the AppComponent; providers are built later by build(). Same null rule
         * as loginModule().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
