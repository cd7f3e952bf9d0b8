/*
 * Builds the object graph for ChangePasswordActivity. initialize turns each AppComponent accessor
 * into a Provider and links the model factory, the module's model and view factories and the
 * presenter factory. inject passes the cached presenter provider to the activity's members
 * injector. The model, the module-supplied model and view, and the presenter are each
 * DoubleCheck-wrapped, so a component yields at most one of each. No AppComponent accessor runs
 * until some provider's get() is called.
 */
package com.lannonex.tob.login.di;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.login.di.module.ChangePasswordModule;
import com.lannonex.tob.login.di.module.ProvideChangePasswordModelFactory;
import com.lannonex.tob.login.di.module.ProvideChangePasswordViewFactory;
import com.lannonex.tob.login.mvp.contract.ChangePasswordContract;
import com.lannonex.tob.login.mvp.model.ChangePasswordModel;
import com.lannonex.tob.login.mvp.model.ChangePasswordModel_Factory;
import com.lannonex.tob.login.mvp.presenter.ChangePasswordPresenter;
import com.lannonex.tob.login.mvp.presenter.ChangePasswordPresenter_Factory;
import com.lannonex.tob.login.mvp.ui.activity.ChangePasswordActivity;
import com.lannonex.tob.login.mvp.ui.activity.ChangePasswordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into ChangePasswordActivity from an AppComponent and a ChangePasswordModule.
 * Instances exist only through Builder.build().
 */
public final class ChangePasswordComponentImpl {
    /**
     * Assigned only in initialize; afterwards they are read solely along the inject path.
     */
    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ChangePasswordModel> changePasswordModelProvider;
    private Provider<ChangePasswordContract.Model> provideModelProvider;
    private Provider<ChangePasswordContract.View> provideViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader2> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    /**
     * Reachable only through Builder.build(), which has already rejected a missing module or
     * AppComponent.
     */
    private ChangePasswordComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() call captures the provider fields as they are at that moment. The three
     * AppComponent-backed providers must therefore come before changePasswordModelProvider, or the
     * model factory would get nulls.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.repositoryManagerProvider = new Provider<RepositoryManager>() {
            @Override
            public RepositoryManager get() {
                // Calls the AppComponent on every get(). A null result fails here with this
                // message instead of reaching the model.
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
        // The first get() builds the model under DoubleCheck's lock, and later calls return that
        // same object.
        this.changePasswordModelProvider = DoubleCheck.provider(ChangePasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wrapping in DoubleCheck again limits the module's model method to one call per
        // component.
        this.provideModelProvider = DoubleCheck.provider(ProvideChangePasswordModelFactory.create(builder.module, changePasswordModelProvider));
        // The view comes from the module alone, with no other dependency.
        this.provideViewProvider = DoubleCheck.provider(ProvideChangePasswordViewFactory.create(builder.module));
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
        // Six inputs, with no TokenManager here. Because the presenter is cached, the error
        // handler, application, image loader and app manager are each fetched once, when it is
        // first built.
        this.changePasswordPresenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Repeated calls on one component inject the same presenter each time.
     */
    public void inject(ChangePasswordActivity activity) {
        injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
        // The members injector is made per call and keeps only the provider, so nothing lasting is
        // allocated.
        ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private ChangePasswordModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both requirements are checked only here, so changePasswordModule and initialize may be
         * called in either order before build().
         */
        public ChangePasswordComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChangePasswordComponentImpl(this);
        }

        /**
         * A null module throws NullPointerException immediately; a second call replaces the stored
         * module.
         */
        public Builder changePasswordModule(ChangePasswordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Replaces any earlier AppComponent. A null argument throws right away rather than at
         * build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
