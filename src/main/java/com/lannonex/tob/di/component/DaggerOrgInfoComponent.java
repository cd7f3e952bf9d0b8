/*
 * Builds the object graph that injects OrgInfoActivity with a presenter and with a provider for
 * the image loader. The Builder needs an OrgInfoModule and an AppComponent, and build refuses to
 * proceed until both are set. initialize wraps six AppComponent accessors in nested Provider
 * classes that look each service up on demand and reject null. It then combines them with the
 * module's model and view bindings into a memoized presenter provider. The same image-loader
 * provider feeds both the presenter factory and the activity's members injector.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.OrgInfoModelFactory;
import com.lannonex.tob.di.module.OrgInfoModule;
import com.lannonex.tob.di.module.OrgInfoViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.OrgInfoContract;
import com.lannonex.tob.mvp.model.OrgInfoModel;
import com.lannonex.tob.mvp.model.OrgInfoModel_Factory;
import com.lannonex.tob.mvp.presenter.OrgInfoPresenter;
import com.lannonex.tob.mvp.presenter.OrgInfoPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.OrgInfoActivity;
import com.lannonex.tob.mvp.ui.activity.OrgInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into OrgInfoActivity from an AppComponent and an OrgInfoModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerOrgInfoComponent implements OrgInfoActivityInjector {
    /**
     * Each get asks the AppComponent again; this provider does not cache the result itself.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized with DoubleCheck, so a component instance creates at most one OrgInfoModel.
     */
    private Provider<OrgInfoModel> orgInfoModelProvider;
    private Provider<OrgInfoContract.Model> provideModelProvider;
    private Provider<OrgInfoContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * This provider has two consumers: the presenter factory, and the activity's members injector
     * in injectOrgInfoActivity. It is not memoized, so each get goes back to
     * appComponent.imageLoader().
     */
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized, so every activity injected through one component instance shares a single
     * presenter.
     */
    private Provider<OrgInfoPresenter> orgInfoPresenterProvider;

    private DaggerOrgInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Safe from null here only because build checks appComponent before the constructor runs
        // initialize.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Each create call captures the provider reference current at that moment. The Gson,
        // repository and Application providers must therefore exist before this line, and this
        // model provider must exist before the model binding that wraps it.
        this.orgInfoModelProvider = DoubleCheck.provider(OrgInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(OrgInfoModelFactory.create(builder.module, orgInfoModelProvider));
        // The view binding takes only the module; its position matters only in that it must come
        // before the presenter provider.
        this.provideViewProvider = DoubleCheck.provider(OrgInfoViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // All six inputs must be assigned above this line; otherwise the presenter factory would
        // receive null references.
        this.orgInfoPresenterProvider = DoubleCheck.provider(OrgInfoPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrgInfoActivity activity) {
        // The helper's returned instance is ignored here.
        injectOrgInfoActivity(activity);
    }

    private OrgInfoActivity injectOrgInfoActivity(OrgInfoActivity instance) {
        // Unlike the presenter provider, the image-loader provider handed over here is the raw,
        // unmemoized one, so the activity gets whatever the AppComponent returns at each get.
        OrgInfoActivity_MembersInjector.create(orgInfoPresenterProvider, imageLoaderProvider).injectMembers(instance);
        return instance;
    }

    public static final class Builder {
        private OrgInfoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public OrgInfoActivityInjector build() {
            // The module check runs first, so if both inputs are missing, the message names
            // OrgInfoModule.
            if (module == null) {
                throw new IllegalStateException(OrgInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrgInfoComponent(this);
        }

        public Builder orgInfoModule(OrgInfoModule module) {
            // Rejects null immediately; calling again overwrites the module stored earlier.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent only; nothing is wired until build runs the constructor.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps one AppComponent accessor. The sibling classes below do the same for Gson,
     * Application, RxErrorHandler, ImageLoader2 and AppManager.
     */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message at the
            // moment of the lookup.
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
            // Called for both the presenter's dependency and the activity's own injected provider.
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
