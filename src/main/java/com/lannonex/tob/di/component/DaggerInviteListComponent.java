/*
 * Wires InviteListActivity's presenter from the module and six AppComponent services. The services
 * are fetched anew on every request. The model, contract model, view and presenter are each
 * created once per component instance. inject() only sets the presenter. build() requires both the
 * module and the AppComponent.
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.InviteListModelFactory;
import com.lannonex.tob.di.module.InviteListModule;
import com.lannonex.tob.di.module.InviteListViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.InviteListContract;
import com.lannonex.tob.mvp.model.InviteListModel;
import com.lannonex.tob.mvp.model.InviteListModel_Factory;
import com.lannonex.tob.mvp.presenter.InviteListPresenter;
import com.lannonex.tob.mvp.presenter.InviteListPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.InviteListActivity;
import com.lannonex.tob.mvp.ui.activity.InviteListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter into InviteListActivity from an AppComponent and a InviteListModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerInviteListComponent implements InviteListComponent {
    /**
     * DoubleCheck keeps the first value of each of these providers, so every inject() on this
     * component gets the same presenter.
     */
    private Provider<InviteListModel> inviteListModelProvider;
    private Provider<InviteListContract.Model> provideModelProvider;
    private Provider<InviteListContract.View> provideViewProvider;
    private Provider<InviteListPresenter> inviteListPresenterProvider;

    private DaggerInviteListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder. Set the module with inviteListModule() and the AppComponent with
     * Builder.initialize() before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Local providers: no field needs them after wiring, since only the presenter and model
        // factories capture them. Each get() calls the AppComponent and fails with
        // NullPointerException on a null answer.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader2> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model factory takes the repository manager, Gson and the application. The contract
        // model and the view come from the module, so this order must hold.
        this.inviteListModelProvider = DoubleCheck.provider(InviteListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(InviteListModelFactory.create(builder.module, inviteListModelProvider));
        this.provideViewProvider = DoubleCheck.provider(InviteListViewFactory.create(builder.module));
        // The image loader is passed only to the presenter; the activity does not receive it here.
        this.inviteListPresenterProvider = DoubleCheck.provider(InviteListPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(InviteListActivity instance) {
        // Creates a members injector per call that injects only the presenter into the activity.
        InviteListActivity_MembersInjector.create(inviteListPresenterProvider).injectMembers(instance);
    }

    public static final class Builder {
        private InviteListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public InviteListComponent build() {
            // build() fails with IllegalStateException, naming the missing piece; the module is
            // checked before the AppComponent.
            if (module == null) {
                throw new IllegalStateException(InviteListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInviteListComponent(this);
        }

        public Builder inviteListModule(InviteListModule module) {
            // Rejects null immediately with NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(AppComponent appComponent) {
            // Stores the AppComponent for build(); no provider is made until the component's
            // constructor runs.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
