/*
 * Injects a TokenManager into LoginServiceProviderImpl using only Gson from an AppComponent.
 * Builder requires the AppComponent, the constructor builds a Gson provider and a TokenManager
 * provider from it once, and inject() runs the members injector with that provider. Unlike the
 * login screen's graph, nothing here is wrapped in DoubleCheck.
 */
package com.lannonex.tob.login.di.component;

import com.google.gson.Gson;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.login.component.TokenManager;
import com.lannonex.tob.login.component.TokenManagerFactory;
import com.lannonex.tob.login.component.service.LoginServiceProviderImpl;
import com.lannonex.tob.login.component.service.LoginServiceProviderImpl_MembersInjector;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects the TokenManager into the login module's router service from an AppComponent.
 * Instances exist only through Builder.build().
 */
public final class DaggerLoginServiceComponentImpl {
    private Provider<Gson> gsonProvider;
    private Provider<TokenManager> tokenManagerProvider;

    private DaggerLoginServiceComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each get() asks appComponent for Gson anew; a null answer throws NullPointerException
        // instead of reaching TokenManager.
        this.gsonProvider = new Provider<Gson>() {
            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Must follow gsonProvider's assignment, since the factory takes the field's current
        // value.
        this.tokenManagerProvider = TokenManagerFactory.create(gsonProvider);
    }

    public void inject(LoginServiceProviderImpl service) {
        injectLoginServiceProviderImpl(service);
    }

    private LoginServiceProviderImpl injectLoginServiceProviderImpl(LoginServiceProviderImpl instance) {
        // A new members injector is made on every call; the instance passed in is filled and
        // handed back.
        new LoginServiceProviderImpl_MembersInjector(tokenManagerProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException if initialize() was never called; initialize() itself
         * rejects null.
         */
        public DaggerLoginServiceComponentImpl build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginServiceComponentImpl(this);
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
