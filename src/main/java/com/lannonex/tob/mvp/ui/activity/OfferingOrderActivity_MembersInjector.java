/*
 * Supplies OfferingOrderActivity with its presenter. injectMembers takes one
 * OfferingOrderPresenter from the provider on each call, and PresenterInjector sets it on the
 * activity; create is a static factory that wraps the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.OfferingOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferingOrderActivity_MembersInjector implements MembersInjector<OfferingOrderActivity> {
    private final Provider<OfferingOrderPresenter> mPresenterProvider;

    public OfferingOrderActivity_MembersInjector(Provider<OfferingOrderPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<OfferingOrderActivity> create(Provider<OfferingOrderPresenter> presenterProvider) {
        return new OfferingOrderActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OfferingOrderActivity instance) {
        // Whether repeated injections get the same presenter depends on how the provider is
        // scoped.
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }
}
