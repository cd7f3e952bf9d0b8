/*
 * Exposes QuitTeamContract.Model by passing a provider-made QuitTeamModel through QuitTeamModule.
 * get() calls provideModel(), which calls provideModelFromProvider. That fetches one model from
 * modelProvider and gives it to provideModelChecked, which calls the module and throws on a null
 * result. The static methods allow the same result without building a factory.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.QuitTeamContract;
import com.lannonex.tob.mvp.model.QuitTeamModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a QuitTeamModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class QuitTeamModelFactory implements Factory<QuitTeamContract.Model> {
    private final QuitTeamModule module;

    private final Provider<QuitTeamModel> modelProvider;

    public QuitTeamModelFactory(QuitTeamModule module,
            Provider<QuitTeamModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QuitTeamContract.Model get() {
        return provideModel();
    }

    public QuitTeamContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static QuitTeamModelFactory create(
            QuitTeamModule module,
            Provider<QuitTeamModel> modelProvider) {
        return new QuitTeamModelFactory(module, modelProvider);
    }

    public static QuitTeamContract.Model provideModelFromProvider(
            QuitTeamModule module,
            Provider<QuitTeamModel> modelProvider) {
        // modelProvider.get() runs before the module, so its exceptions pass through unchanged.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link QuitTeamModule#provideModel(QuitTeamModel)}.
     */
    public static QuitTeamContract.Model provideModelChecked(QuitTeamModule instance, QuitTeamModel model) {
        // Because the module returns its argument, this throws exactly when the provider supplied
        // null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
