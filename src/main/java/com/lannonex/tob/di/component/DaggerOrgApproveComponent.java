/*
 * Builds the object graph that gives OrgApproveActivity its presenter. The Builder must receive
 * both an OrgApproveModule and an AppComponent. build then constructs the component, whose
 * initialize wraps six AppComponent accessors in small nested Provider classes. It chains these
 * with the module's model and view bindings into one memoized presenter provider. Each nested
 * provider keeps the AppComponent and forwards get to a single accessor, rejecting a null result.
 * As a result, app-level services are fetched on demand, not while the graph is wired.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.OrgApproveModelFactory;
import com.lannonex.tob.di.module.OrgApproveModule;
import com.lannonex.tob.di.module.OrgApproveViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.OrgApproveContract;
import com.lannonex.tob.mvp.model.OrgApproveModel;
import com.lannonex.tob.mvp.model.OrgApproveModel_Factory;
import com.lannonex.tob.mvp.presenter.OrgApprovePresenter;
import com.lannonex.tob.mvp.presenter.OrgApprovePresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.OrgApproveActivity;
import com.lannonex.tob.mvp.ui.activity.OrgApproveActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into OrgApproveActivity from an AppComponent and an OrgApproveModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerOrgApproveComponent implements OrgApproveActivityInjector {
    /**
     * Not memoized: each get calls appComponent.repositoryManager() again, and whether that
     * returns the same object depends on the AppComponent.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * The model factory and the presenter factory share this provider, so both obtain the
     * Application through the same lookup.
     */
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck keeps the first value it produces, so one component instance holds at most one
     * OrgApproveModel.
     */
    private Provider<OrgApproveModel> orgApproveModelProvider;
    private Provider<OrgApproveContract.Model> provideModelProvider;
    /**
     * This memoized view binding is built from the module alone.
     */
    private Provider<OrgApproveContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Because this is memoized, every inject on this component instance gives activities the same
     * presenter.
     */
    private Provider<OrgApprovePresenter> orgApprovePresenterProvider;

    private DaggerOrgApproveComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // builder.appComponent cannot be null here, because build checks it before calling the
        // constructor.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // A provider must be assigned before it is passed to a create call, since create receives
        // the field's current value. The three providers above must come before this line, and
        // this line must come before the model binding below.
        this.orgApproveModelProvider = DoubleCheck.provider(OrgApproveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(OrgApproveModelFactory.create(builder.module, orgApproveModelProvider));
        this.provideViewProvider = DoubleCheck.provider(OrgApproveViewFactory.create(builder.module));
        // These three feed only the presenter factory. They can be created anywhere before the
        // presenter provider is built, but not after it, or that factory would receive nulls.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.orgApprovePresenterProvider = DoubleCheck.provider(OrgApprovePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrgApproveActivity activity) {
        // Delegates to the helper and discards the instance it returns.
        injectOrgApproveActivity(activity);
    }

    /**
     * Returns the same activity it was given, after its presenter has been set from the memoized
     * provider.
     */
    private OrgApproveActivity injectOrgApproveActivity(OrgApproveActivity instance) {
        OrgApproveActivity_MembersInjector.create(orgApprovePresenterProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private OrgApproveModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public OrgApproveActivityInjector build() {
            // The module is checked first, so if neither input was set, the exception names
            // OrgApproveModule.
            if (module == null) {
                throw new IllegalStateException(OrgApproveModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrgApproveComponent(this);
        }

        public Builder orgApproveModule(OrgApproveModule module) {
            // A null module throws a NullPointerException immediately. A second call replaces the
            // module stored earlier.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Despite its name, this only records the AppComponent; wiring happens later, in the
         * component constructor.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Keeps the AppComponent and asks it again on every get. The five nested classes below follow
     * the same pattern, each for one other accessor.
     */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // If the AppComponent returns null, this throws a NullPointerException with this
            // message rather than passing null on to a factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Both the model path and the presenter path reach this get, through the single
            // applicationProvider field.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader2> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader2 get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
