/*
 * Wires the presenter into a TaskDetailActivity. The AppComponent accessors are wrapped as local
 * lambda providers, not separate classes. Those providers feed the cached TaskDetailModel, the
 * module's contract model and view, and the cached presenter. The lambdas forward every get() to
 * the AppComponent, while the four DoubleCheck providers build once on first request and live as
 * long as this component. inject() hands the presenter provider straight to the members injector.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.TaskDetailModelFactory;
import com.lannonex.tob.di.module.TaskDetailModule;
import com.lannonex.tob.di.module.TaskDetailViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.TaskDetailContract;
import com.lannonex.tob.mvp.model.TaskDetailModel;
import com.lannonex.tob.mvp.model.TaskDetailModel_Factory;
import com.lannonex.tob.mvp.presenter.TaskDetailPresenter;
import com.lannonex.tob.mvp.presenter.TaskDetailPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.TaskDetailActivity;
import com.lannonex.tob.mvp.ui.activity.TaskDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into TaskDetailActivity from an AppComponent and a TaskDetailModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerTaskDetailComponent implements TaskDetailActivityInjector {
    /**
     * Only the cached layers are kept as fields. The adapter lambdas survive only inside the
     * factories that received them.
     */
    private Provider<TaskDetailModel> taskDetailModelProvider;
    private Provider<TaskDetailContract.Model> provideModelProvider;
    private Provider<TaskDetailContract.View> provideViewProvider;
    private Provider<TaskDetailPresenter> taskDetailPresenterProvider;

    private DaggerTaskDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The lambdas below capture this final local, so they keep the AppComponent even after the
        // Builder is discarded.
        final AppComponent appComponent = builder.appComponent;
        // Each lambda calls the AppComponent on every get() and turns a null result into
        // NullPointerException at that moment, not in build().
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The lambdas must already exist when passed here, because each create() keeps the
        // provider it receives. That is why all six are defined first.
        this.taskDetailModelProvider = DoubleCheck.provider(TaskDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module gets the single cached TaskDetailModel, so it never sees two model instances
        // within one component.
        this.provideModelProvider = DoubleCheck.provider(TaskDetailModelFactory.create(builder.module, taskDetailModelProvider));
        this.provideViewProvider = DoubleCheck.provider(TaskDetailViewFactory.create(builder.module));
        // The presenter shares applicationProvider with the model, but that lambda does not cache,
        // so each use asks the AppComponent again.
        this.taskDetailPresenterProvider = DoubleCheck.provider(TaskDetailPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TaskDetailActivity instance) {
        // A new members injector wraps the same cached provider on each call, so repeated inject()
        // calls supply one presenter.
        TaskDetailActivity_MembersInjector.create(taskDetailPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private TaskDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes first, so with neither input set the message names the module.
         * Each build() yields a component with separate caches.
         */
        public TaskDetailActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(TaskDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskDetailComponent(this);
        }

        public Builder taskDetailModule(TaskDetailModule module) {
            // Null throws NullPointerException at once. A later call replaces the stored module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Stores the AppComponent despite the name. Null is rejected immediately.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
