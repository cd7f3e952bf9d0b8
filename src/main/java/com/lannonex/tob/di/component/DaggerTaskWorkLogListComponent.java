/*
 * Builds the object graph for the task work log list screen. The Builder collects a
 * TaskWorkLogListModule and an AppComponent, and build() checks both and constructs the component.
 * initialize() then chains providers from the app-wide services up through the model and view to
 * the presenter. Every provider above the app-wide services is wrapped in DoubleCheck, so one
 * component instance creates at most one model, view and presenter, each on first request.
 * inject() hands the shared presenter provider to the activity's members injector.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.TaskWorkLogListModelFactory;
import com.lannonex.tob.di.module.TaskWorkLogListModule;
import com.lannonex.tob.di.module.TaskWorkLogListViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import com.lannonex.tob.mvp.model.TaskWorkLogListModel;
import com.lannonex.tob.mvp.model.TaskWorkLogListModel_Factory;
import com.lannonex.tob.mvp.presenter.TaskWorkLogListPresenter;
import com.lannonex.tob.mvp.presenter.TaskWorkLogListPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.TaskWorkLogListActivity;
import com.lannonex.tob.mvp.ui.activity.TaskWorkLogListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into TaskWorkLogListActivity from an AppComponent and a TaskWorkLogListModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerTaskWorkLogListComponent implements TaskWorkLogListActivityInjector {
    /**
     * Raw model provider. The module's model factory receives it and returns the contract-typed
     * model that the presenter is given.
     */
    private Provider<TaskWorkLogListModel> taskWorkLogListModelProvider;
    private Provider<TaskWorkLogListContract.Model> provideModelProvider;
    private Provider<TaskWorkLogListContract.View> provideViewProvider;
    /**
     * Top of the chain. Because of DoubleCheck, there is one presenter per component instance.
     */
    private Provider<TaskWorkLogListPresenter> taskWorkLogListPresenterProvider;

    private DaggerTaskWorkLogListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each app-wide dependency is a lambda that asks appComponent on every get() and caches
        // nothing. A null return throws NullPointerException with this message at call time, not
        // at build time. The lambdas capture the local appComponent, so later changes to the
        // builder do not reach this component.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Order is required here: each provider must exist before the line that passes it on. The
        // model therefore comes before the module-provided model, and both model and view come
        // before the presenter. DoubleCheck memoizes the first get(), so the model is a single
        // instance for this component.
        this.taskWorkLogListModelProvider = DoubleCheck.provider(TaskWorkLogListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(TaskWorkLogListModelFactory.create(builder.module, taskWorkLogListModelProvider));
        this.provideViewProvider = DoubleCheck.provider(TaskWorkLogListViewFactory.create(builder.module));
        // applicationProvider feeds both the model and the presenter. Since it is uncached, each
        // asks appComponent.application() separately.
        this.taskWorkLogListPresenterProvider = DoubleCheck.provider(TaskWorkLogListPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TaskWorkLogListActivity instance) {
        // A new members injector is created on every call, but it wraps the same memoized
        // provider. Repeated inject calls on this component therefore see one presenter instance.
        TaskWorkLogListActivity_MembersInjector.create(taskWorkLogListPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private TaskWorkLogListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the missing type. The module is checked
         * first, so if neither value is set the message names TaskWorkLogListModule. The return
         * type exposes only inject().
         */
        public TaskWorkLogListActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(TaskWorkLogListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskWorkLogListComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException. A second call replaces the first, and
         * the last value set before build() wins.
         */
        public Builder taskWorkLogListModule(TaskWorkLogListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null rule as the module setter. The value is read once, in the component's
         * initialize().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
