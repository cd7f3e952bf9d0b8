/*
 * Provides SearchHospitalContract.Model from a SearchHospitalModel via SearchHospitalModule. get()
 * calls provideModel(), which calls provideModelFromProvider. That takes one model from
 * modelProvider and passes it to provideModelChecked, which calls the module and throws when the
 * result is null. The static create and helpers give the same outcome without holding a factory
 * instance.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import com.lannonex.tob.mvp.model.SearchHospitalModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a SearchHospitalModel as the Model contract. No result is kept, so each get() calls
 * modelProvider again.
 */
public final class SearchHospitalModelFactory implements Factory<SearchHospitalContract.Model> {
    private final SearchHospitalModule module;

    /**
     * Asked for one instance on each get(), so any reuse of a model comes from this provider's own
     * behavior.
     */
    private final Provider<SearchHospitalModel> modelProvider;

    public SearchHospitalModelFactory(SearchHospitalModule module,
            Provider<SearchHospitalModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchHospitalContract.Model get() {
        return provideModel();
    }

    public SearchHospitalContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static SearchHospitalModelFactory create(
            SearchHospitalModule module,
            Provider<SearchHospitalModel> modelProvider) {
        return new SearchHospitalModelFactory(module, modelProvider);
    }

    public static SearchHospitalContract.Model provideModelFromProvider(
            SearchHospitalModule module,
            Provider<SearchHospitalModel> modelProvider) {
        // The provider runs before the module, so its exceptions escape before the null check.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link SearchHospitalModule#provideModel(SearchHospitalModel)}.
     */
    public static SearchHospitalContract.Model provideModelChecked(SearchHospitalModule instance, SearchHospitalModel model) {
        // The module returns its argument unchanged, so this throws exactly when modelProvider
        // returned null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
