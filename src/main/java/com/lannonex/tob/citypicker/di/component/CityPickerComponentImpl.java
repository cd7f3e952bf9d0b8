/*
 * Builds the object graph for CityPickerActivity. The Builder takes a CityPickerModule and an
 * AppComponent, build() refuses to run without either, and initialize creates one provider per
 * dependency. App-wide objects (repository manager, Gson, Application, error handler, image
 * loader, app manager) come from small providers that ask the AppComponent on every get(); the
 * model, the module's model and view, and the presenter are wrapped in DoubleCheck and so created
 * once per component. inject passes the presenter provider to the activity's members injector,
 * which sets the activity's injected fields.
 */
package com.lannonex.tob.citypicker.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.citypicker.di.module.CityPickerModule_ProvideModelFactory;
import com.lannonex.tob.citypicker.di.module.CityPickerModule;
import com.lannonex.tob.citypicker.di.module.CityPickerModule_ProvideViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.citypicker.mvp.model.CityPickerModel;
import com.lannonex.tob.citypicker.mvp.model.CityPickerModel_Factory;
import com.lannonex.tob.citypicker.mvp.presenter.CityPickerPresenter;
import com.lannonex.tob.citypicker.mvp.presenter.CityPickerPresenter_Factory;
import com.lannonex.tob.citypicker.mvp.ui.activity.CityPickerActivity;
import com.lannonex.tob.citypicker.mvp.ui.activity.CityPickerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into CityPickerActivity from an AppComponent and a CityPickerModule.
 * Instances exist only through Builder.build().
 */
public final class CityPickerComponentImpl {
    /**
     * Set once in initialize; the component holds no other state.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<CityPickerModel> cityPickerModelProvider;
    private Provider<CityPickerContract.Model> provideModelProvider;
    private Provider<CityPickerContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<CityPickerPresenter> cityPickerPresenterProvider;

    private CityPickerComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from providers created on earlier lines, so a
     * dependency must be assigned before the line that passes it on.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first result under a lock, so all users of the model within this
        // component share one CityPickerModel, even if first requested from two threads.
        this.cityPickerModelProvider = DoubleCheck.provider(CityPickerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's model method receives the cached CityPickerModel provider, and its own
        // result is cached as well.
        this.provideModelProvider = DoubleCheck.provider(CityPickerModule_ProvideModelFactory.create(builder.module, cityPickerModelProvider));
        // The view depends on the module alone, with no input from the AppComponent.
        this.provideViewProvider = DoubleCheck.provider(CityPickerModule_ProvideViewFactory.create(builder.module));
        // Not cached here: each get() calls the AppComponent again, so whether these are shared
        // depends on the AppComponent.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is cached per component: injecting two activities with one component would
        // give them the same presenter, while a component per activity gives each its own.
        this.cityPickerPresenterProvider = DoubleCheck.provider(CityPickerPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider));
    }

    public void inject(CityPickerActivity activity) {
        injectCityPickerActivity(activity);
    }

    /**
     * Returns the instance it was given, which inject ignores; injecting the same activity twice
     * sets the same cached presenter.
     */
    private CityPickerActivity injectCityPickerActivity(CityPickerActivity instance) {
        CityPickerActivity_MembersInjector.create(cityPickerPresenterProvider).injectMembers(instance);
        return instance;
    }

    /**
     * The private constructor leaves builder() as the only way in; cityModule and initialize must
     * both be called before build().
     */
    public static final class Builder {
        private CityPickerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public CityPickerComponentImpl build() {
            // A setter never called fails here, with the missing type's canonical name in the
            // message, rather than later inside a provider.
            if (module == null) {
                throw new IllegalStateException(CityPickerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CityPickerComponentImpl(this);
        }

        public Builder cityModule(CityPickerModule module) {
            // checkNotNull throws on a null argument right away, so build()'s checks catch only
            // setters that were never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent; nothing is built until build().
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each provider below holds the AppComponent and forwards get() to one of its methods; a null
     * return throws NullPointerException with the message shown. This one feeds only the model.
     */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson goes to both the model and the presenter.
     */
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

    /**
     * Application also goes to both the model and the presenter.
     */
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

    /**
     * Used only by the presenter, like the two providers after it.
     */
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
