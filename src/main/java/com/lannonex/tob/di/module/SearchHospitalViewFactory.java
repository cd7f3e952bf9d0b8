/*
 * Supplies the View stored in SearchHospitalModule through Dagger's Factory interface. get, the
 * instance provideView and the static provideView all lead to provideViewChecked, which reads
 * module.getView(). Every call hands back that one stored view and never builds a new one.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHospitalViewFactory implements Factory<SearchHospitalContract.View> {
    private final SearchHospitalModule module;

    public SearchHospitalViewFactory(SearchHospitalModule module) {
        this.module = module;
    }

    @Override
    public SearchHospitalContract.View get() {
        return provideView();
    }

    public SearchHospitalContract.View provideView() {
        return provideView(module);
    }

    public static SearchHospitalViewFactory create(SearchHospitalModule module) {
        return new SearchHospitalViewFactory(module);
    }

    public static SearchHospitalContract.View provideView(SearchHospitalModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link SearchHospitalModule#getView()}.
     */
    public static SearchHospitalContract.View provideViewChecked(SearchHospitalModule instance) {
        // checkNotNull throws NullPointerException with this message when the module was built
        // with a null view, so the mistake shows at the first lookup, not at construction.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
