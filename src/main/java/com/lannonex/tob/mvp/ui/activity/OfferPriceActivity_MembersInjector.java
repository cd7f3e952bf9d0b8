/*
 * Supplies OfferPriceActivity with its presenter. Each injectMembers call takes one presenter from
 * the provider and passes it to PresenterInjector, which sets it on the activity; create is a
 * static factory that does the same as the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.OfferPricePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferPriceActivity_MembersInjector implements MembersInjector<OfferPriceActivity> {
    private final Provider<OfferPricePresenter> mPresenterProvider;

    public OfferPriceActivity_MembersInjector(Provider<OfferPricePresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<OfferPriceActivity> create(Provider<OfferPricePresenter> presenterProvider) {
        return new OfferPriceActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OfferPriceActivity instance) {
        // The provider is asked again on every call, so whether repeated injections share one
        // presenter depends on how that provider is scoped.
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }
}
