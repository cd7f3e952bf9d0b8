/*
 * Wires a PublishTaskPresenter into PublishTaskActivity, using app-wide services from an
 * AppComponent and the view and model bindings of a PublishTaskModule. Builder.build() checks that
 * both inputs are set, and then initialize() chains providers from those services up through the
 * model and view to the presenter. inject() passes the presenter provider to the activity's
 * members injector. The model, contract model, view and presenter are each wrapped in DoubleCheck,
 * so each is created at most once per component.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PublishTaskModelFactory;
import com.lannonex.tob.di.module.PublishTaskModule;
import com.lannonex.tob.di.module.PublishTaskViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PublishTaskContract;
import com.lannonex.tob.mvp.model.PublishTaskModel;
import com.lannonex.tob.mvp.model.PublishTaskModel_Factory;
import com.lannonex.tob.mvp.presenter.PublishTaskPresenter;
import com.lannonex.tob.mvp.presenter.PublishTaskPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.PublishTaskActivity;
import com.lannonex.tob.mvp.ui.activity.PublishTaskActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into PublishTaskActivity from an AppComponent and a PublishTaskModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerPublishTaskComponent implements PublishTaskActivityInjector {
    /**
     * Each of these is filled once by initialize(). The model provider feeds the contract-model
     * provider, which, together with the view provider, feeds the presenter provider.
     */
    private Provider<PublishTaskModel> publishTaskModelProvider;
    private Provider<PublishTaskContract.Model> provideModelProvider;
    private Provider<PublishTaskContract.View> provideViewProvider;
    private Provider<PublishTaskPresenter> publishTaskPresenterProvider;

    private DaggerPublishTaskComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory takes the provider objects as they stand at that moment.
     * Passing a field before it is assigned would give the factory null.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These six lambdas capture the AppComponent and cache nothing. Every get() asks the
        // AppComponent again and throws NullPointerException with this message if it returns null.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        this.publishTaskModelProvider = DoubleCheck.provider(PublishTaskModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // builder.module is non-null here because build() refuses to continue without it.
        this.provideModelProvider = DoubleCheck.provider(PublishTaskModelFactory.create(builder.module, publishTaskModelProvider));
        this.provideViewProvider = DoubleCheck.provider(PublishTaskViewFactory.create(builder.module));
        // The application provider is the same lambda given to the model factory. The error
        // handler, image loader and app manager reach the presenter only through their lambdas.
        this.publishTaskPresenterProvider = DoubleCheck.provider(PublishTaskPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each call makes a new members injector, but every one receives the same cached presenter
     * provider.
     */
    @Override
    public void inject(PublishTaskActivity instance) {
        PublishTaskActivity_MembersInjector.create(publishTaskPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private PublishTaskModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if neither is set the
         * IllegalStateException names PublishTaskModule.
         */
        public PublishTaskActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(PublishTaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishTaskComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException rather than at build(). A second
         * call replaces the stored module.
         */
        public Builder publishTaskModule(PublishTaskModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent, under the same null check. No provider exists until
         * build() runs.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
