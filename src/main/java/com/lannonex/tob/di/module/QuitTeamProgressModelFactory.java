/*
 * Produces QuitTeamProgressContract.Model from a QuitTeamProgressModel. The instance chain is
 * get(), then provideModel(), then provideModelFromProvider, which takes one model from
 * modelProvider and hands it to provideModelChecked. That method calls
 * QuitTeamProgressModule.provideModel and rejects null. create and the static helpers give the
 * same result to callers holding only a module and a provider.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;
import com.lannonex.tob.mvp.model.QuitTeamProgressModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a QuitTeamProgressModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class QuitTeamProgressModelFactory implements Factory<QuitTeamProgressContract.Model> {
    private final QuitTeamProgressModule module;

    /**
     * Queried once per get(), so whether instances repeat depends entirely on this provider.
     */
    private final Provider<QuitTeamProgressModel> modelProvider;

    public QuitTeamProgressModelFactory(QuitTeamProgressModule module,
            Provider<QuitTeamProgressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QuitTeamProgressContract.Model get() {
        return provideModel();
    }

    public QuitTeamProgressContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static QuitTeamProgressModelFactory create(
            QuitTeamProgressModule module,
            Provider<QuitTeamProgressModel> modelProvider) {
        return new QuitTeamProgressModelFactory(module, modelProvider);
    }

    public static QuitTeamProgressContract.Model provideModelFromProvider(
            QuitTeamProgressModule module,
            Provider<QuitTeamProgressModel> modelProvider) {
        // The provider is asked before the module, so an exception from it propagates before the
        // null check.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link QuitTeamProgressModule#provideModel(QuitTeamProgressModel)}.
     */
    public static QuitTeamProgressContract.Model provideModelChecked(QuitTeamProgressModule instance, QuitTeamProgressModel model) {
        // provideModel returns its argument, so a null from the provider becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
