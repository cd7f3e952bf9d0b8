/*
 * Builds one object graph that serves two consumers, PeihuOrderDetailFragment and
 * PeihuOrderDetailActivity, from an AppComponent and a PeihuOrderDetailModule. The Builder needs
 * both inputs before build. initialize wraps AppComponent accessors in lazy lambdas and chains
 * them with the module's model and view bindings into one memoized presenter provider. Each inject
 * method gives its target that presenter provider. The fragment additionally receives the Gson and
 * image-loader providers, which is why those two are kept as fields. A fragment and an activity
 * injected through the same component instance therefore share one presenter.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.PeihuOrderDetailModelFactory;
import com.lannonex.tob.di.module.PeihuOrderDetailModule;
import com.lannonex.tob.di.module.PeihuOrderDetailViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.PeihuOrderDetailModel;
import com.lannonex.tob.mvp.model.PeihuOrderDetailModel_Factory;
import com.lannonex.tob.mvp.presenter.PeihuOrderDetailPresenter;
import com.lannonex.tob.mvp.presenter.PeihuOrderDetailPresenter_Factory;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderDetailFragment;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderDetailFragment_MembersInjector;
import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity;
import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into PeihuOrderDetailFragment and PeihuOrderDetailActivity from an AppComponent and a PeihuOrderDetailModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerPeihuOrderDetailComponent implements PeihuOrderDetailInjector {
    /**
     * DoubleCheck keeps the first model produced, so one component instance holds at most one
     * PeihuOrderDetailModel.
     */
    private Provider<PeihuOrderDetailModel> peihuOrderDetailModelProvider;
    private Provider<PeihuOrderDetailContract.Model> provideModelProvider;
    private Provider<PeihuOrderDetailContract.View> provideViewProvider;
    /**
     * Memoized and shared by both inject methods, so a fragment and an activity injected through
     * one component receive the same presenter.
     */
    private Provider<PeihuOrderDetailPresenter> peihuOrderDetailPresenterProvider;
    /**
     * Kept as a field, not a local, because inject for the fragment needs it after initialize
     * returns. It also feeds the model factory.
     */
    private Provider<Gson> gsonProvider;
    /**
     * Not memoized: each get calls the AppComponent again. Both the presenter factory and the
     * fragment use it.
     */
    private Provider<ImageLoader2> imageLoaderProvider;

    private DaggerPeihuOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        // Must be assigned before the model provider below, which captures this field's current
        // value when create is called.
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        // Assigned before the presenter provider is built, since the presenter factory receives
        // this reference at creation.
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Each provider here must already exist, because create takes the references as they are
        // at this moment. Otherwise the model factory would get null.
        this.peihuOrderDetailModelProvider = DoubleCheck.provider(PeihuOrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(PeihuOrderDetailModelFactory.create(builder.module, peihuOrderDetailModelProvider));
        // The view binding comes from the module alone. Since it is memoized, both the fragment
        // and the activity see one view binding per component instance.
        this.provideViewProvider = DoubleCheck.provider(PeihuOrderDetailViewFactory.create(builder.module));
        this.peihuOrderDetailPresenterProvider = DoubleCheck.provider(PeihuOrderDetailPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PeihuOrderDetailFragment instance) {
        // The fragment receives three providers: the shared presenter, plus the raw Gson and
        // image-loader providers, which look up the AppComponent on each get.
        PeihuOrderDetailFragment_MembersInjector.create(peihuOrderDetailPresenterProvider, gsonProvider, imageLoaderProvider).injectMembers(instance);
    }

    @Override
    public void inject(PeihuOrderDetailActivity instance) {
        // The activity receives only the presenter provider, the same one the fragment gets.
        PeihuOrderDetailActivity_MembersInjector.create(peihuOrderDetailPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private PeihuOrderDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public PeihuOrderDetailInjector build() {
            // The module is checked first, so if neither input was set, the exception names
            // PeihuOrderDetailModule.
            if (module == null) {
                throw new IllegalStateException(PeihuOrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPeihuOrderDetailComponent(this);
        }

        public Builder peihuOrderDetailModule(PeihuOrderDetailModule module) {
            // A null module throws at once; calling this or module again replaces the stored
            // value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /** The name the fragment uses for the same module. */
        public Builder module(PeihuOrderDetailModule module) {
            // Delegates, so both setter names share the same null check and replacement behaviour.
            return peihuOrderDetailModule(module);
        }

        public Builder initialize(AppComponent appComponent) {
            // Only stores the AppComponent; providers are wired when build runs the constructor.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
