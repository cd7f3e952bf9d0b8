/*
 * Builds the provider graph once, when the Builder builds the component. The six AppComponent
 * services are fetched anew on every request, while the model, contract model, view and presenter
 * are cached per component. inject() hands the cached presenter and the image loader to the
 * activity's members injector. The builder must receive both the module and the AppComponent
 * before build().
 */
package com.lannonex.tob.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.di.module.InviteFriendModelFactory;
import com.lannonex.tob.di.module.InviteFriendModule;
import com.lannonex.tob.di.module.InviteFriendViewFactory;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.mvp.contract.InviteFriendContract;
import com.lannonex.tob.mvp.model.InviteFriendModel;
import com.lannonex.tob.mvp.model.InviteFriendModel_Factory;
import com.lannonex.tob.mvp.presenter.InviteFriendPresenter;
import com.lannonex.tob.mvp.presenter.InviteFriendPresenter_Factory;
import com.lannonex.tob.mvp.ui.activity.InviteFriendActivity;
import com.lannonex.tob.mvp.ui.activity.InviteFriendActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter and the image loader into InviteFriendActivity from an AppComponent and a InviteFriendModule.
 * Instances exist only through Builder.build().
 */
public final class DaggerInviteFriendComponent implements InviteFriendComponent {
    /**
     * These four providers are wrapped in DoubleCheck, so each yields one instance per component,
     * and repeated inject() calls share the same presenter.
     */
    private Provider<InviteFriendModel> inviteFriendModelProvider;
    private Provider<InviteFriendContract.Model> provideModelProvider;
    private Provider<InviteFriendContract.View> provideViewProvider;
    private Provider<InviteFriendPresenter> inviteFriendPresenterProvider;
    /**
     * Kept as a field, unlike the other AppComponent providers, because inject() gives it to the
     * activity as well as to the presenter.
     */
    private Provider<ImageLoader2> imageLoaderProvider;

    private DaggerInviteFriendComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder. The AppComponent is supplied through Builder.initialize() and the
     * module through inviteFriendModule().
     */
    public static Builder appComponent() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each of these lambdas asks the AppComponent again on every get() and throws
        // NullPointerException with this message if the answer is null. Nothing is cached at this
        // level.
        Provider<RepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The order matters because each factory captures providers already assigned above it. The
        // model comes before the contract model, and both the view and the contract model come
        // before the presenter.
        this.inviteFriendModelProvider = DoubleCheck.provider(InviteFriendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(InviteFriendModelFactory.create(builder.module, inviteFriendModelProvider));
        this.provideViewProvider = DoubleCheck.provider(InviteFriendViewFactory.create(builder.module));
        // The presenter receives the contract model and view plus four AppComponent services. Its
        // image loader is the same provider that inject() passes to the activity.
        this.inviteFriendPresenterProvider = DoubleCheck.provider(InviteFriendPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(InviteFriendActivity instance) {
        // A members injector is created on each call and puts the presenter and the image loader
        // into the given activity.
        InviteFriendActivity_MembersInjector.create(inviteFriendPresenterProvider, imageLoaderProvider).injectMembers(instance);
    }

    public static final class Builder {
        private InviteFriendModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public InviteFriendComponent build() {
            // The module is checked first, so when both are missing the message names the module.
            if (module == null) {
                throw new IllegalStateException(InviteFriendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInviteFriendComponent(this);
        }

        public Builder inviteFriendModule(InviteFriendModule module) {
            // A null module is rejected here with NullPointerException, not later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only stores the AppComponent. The providers are wired later, in the component's
         * constructor.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
