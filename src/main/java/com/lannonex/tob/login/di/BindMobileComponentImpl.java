/*
 * Builds the object graph for BindMobileActivity. initialize wraps each AppComponent accessor in a
 * Provider, then chains the model factory, the module's model and view factories and the presenter
 * factory. inject hands the presenter provider to the activity's members injector. The model, the
 * module's model and view, and the presenter are each DoubleCheck-wrapped, so one component hands
 * out at most one of each. The AppComponent accessors are called only when a provider's get()
 * runs, not while the component is built.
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
import com.lannonex.tob.login.di.module.BindMobileModule;
import com.lannonex.tob.login.di.module.ProvideBindMobileModelFactory;
import com.lannonex.tob.login.di.module.ProvideBindMobileViewFactory;
import com.lannonex.tob.login.mvp.contract.BindMobileContract;
import com.lannonex.tob.login.mvp.model.BindMobileModel;
import com.lannonex.tob.login.mvp.model.BindMobileModel_Factory;
import com.lannonex.tob.login.mvp.presenter.BindMobilePresenter;
import com.lannonex.tob.login.mvp.presenter.BindMobilePresenter_Factory;
import com.lannonex.tob.login.mvp.ui.activity.BindMobileActivity;
import com.lannonex.tob.login.mvp.ui.activity.BindMobileActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into BindMobileActivity from an AppComponent and a BindMobileModule.
 * Instances exist only through Builder.build().
 */
public final class BindMobileComponentImpl {
    /**
     * Each field is assigned once in initialize and afterwards read only along the inject path.
     */
    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<BindMobileModel> bindMobileModelProvider;
    private Provider<BindMobileContract.Model> provideModelProvider;
    private Provider<BindMobileContract.View> provideViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader2> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<BindMobilePresenter> bindMobilePresenterProvider;

    /**
     * Private, so the only way in is Builder.build() after its null checks. As a result,
     * initialize never sees a null module or AppComponent.
     */
    private BindMobileComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers must be assigned before the factories that take them, because each create() call
     * captures the field's value at that moment. For example, moving the bindMobileModelProvider
     * line above repositoryManagerProvider would pass null into the model factory.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.repositoryManagerProvider = new Provider<RepositoryManager>() {
            @Override
            public RepositoryManager get() {
                // Calls the AppComponent on each get(). A null result throws NullPointerException
                // with this message instead of reaching the model.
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
        // DoubleCheck makes the first get() build the model under a lock and return that same
        // instance on every later call.
        this.bindMobileModelProvider = DoubleCheck.provider(BindMobileModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wrapped in DoubleCheck again, so the module's model method runs at most once per
        // component.
        this.provideModelProvider = DoubleCheck.provider(ProvideBindMobileModelFactory.create(builder.module, bindMobileModelProvider));
        // The view depends only on the module, with no other provider.
        this.provideViewProvider = DoubleCheck.provider(ProvideBindMobileViewFactory.create(builder.module));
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
        // Not DoubleCheck-wrapped. Because the presenter below is cached, though, this factory is
        // asked only when the presenter is first built.
        this.tokenManagerProvider = TokenManagerFactory.create(gsonProvider);
        // Of the seven inputs, only the model and view providers cache on their own. The other
        // five are read the one time the cached presenter is built.
        this.bindMobilePresenterProvider = DoubleCheck.provider(BindMobilePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, tokenManagerProvider));
    }

    /**
     * Calling inject twice on one component gives both activities the same presenter, because its
     * provider is DoubleCheck-wrapped.
     */
    public void inject(BindMobileActivity activity) {
        injectBindMobileActivity(activity);
    }

    private BindMobileActivity injectBindMobileActivity(BindMobileActivity instance) {
        // A new members injector is made on each call; it holds only the provider, so nothing
        // lasting is allocated.
        BindMobileActivity_MembersInjector.create(bindMobilePresenterProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private BindMobileModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both checks run here rather than in the setters, so the setters can be called in any
         * order. Omitting bindMobileModule, for example, throws with that module's class name.
         */
        public BindMobileComponentImpl build() {
            if (module == null) {
                throw new IllegalStateException(BindMobileModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BindMobileComponentImpl(this);
        }

        public Builder bindMobileModule(BindMobileModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Calling this again replaces the stored AppComponent. A null argument throws
         * NullPointerException right away rather than at build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
