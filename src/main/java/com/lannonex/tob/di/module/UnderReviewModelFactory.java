/*
 * Supplies an UnderReviewContract.Model by taking an UnderReviewModel from the injected provider
 * and passing it through the module's provideModel, which returns the same object typed as the
 * contract. The chain get() → provideModel() → provideModelFromProvider → provideModelChecked
 * holds no state of its own, so each get() queries the provider again and checks the result for
 * null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.UnderReviewContract;
import com.lannonex.tob.mvp.model.UnderReviewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnderReviewModelFactory implements Factory<UnderReviewContract.Model> {
    private final UnderReviewModule module;

    /**
     * Whether this provider hands back one shared model or a new one each time decides whether
     * repeated get() calls share an instance.
     */
    private final Provider<UnderReviewModel> modelProvider;

    public UnderReviewModelFactory(UnderReviewModule module,
            Provider<UnderReviewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UnderReviewContract.Model get() {
        return provideModel();
    }

    public UnderReviewContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static UnderReviewModelFactory create(
            UnderReviewModule module,
            Provider<UnderReviewModel> modelProvider) {
        return new UnderReviewModelFactory(module, modelProvider);
    }

    public static UnderReviewContract.Model provideModelFromProvider(
            UnderReviewModule module,
            Provider<UnderReviewModel> modelProvider) {
        // The provider is read first; its failure happens before the module is consulted.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link UnderReviewModule#provideModel(UnderReviewModel)}.
     */
    public static UnderReviewContract.Model provideModelChecked(UnderReviewModule instance, UnderReviewModel model) {
        // A null from the module's provideModel turns into NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
