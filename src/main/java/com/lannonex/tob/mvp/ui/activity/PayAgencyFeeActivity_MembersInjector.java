/*
 * Supplies PayAgencyFeeActivity with its presenter for Dagger. injectMembers takes an instance
 * from the provider stored at construction and hands it to PresenterInjector. The static create
 * method builds the injector in the same way as the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.PayAgencyFeePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAgencyFeeActivity_MembersInjector implements MembersInjector<PayAgencyFeeActivity> {
    private final Provider<PayAgencyFeePresenter> mPresenterProvider;

    public PayAgencyFeeActivity_MembersInjector(Provider<PayAgencyFeePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PayAgencyFeeActivity> create(Provider<PayAgencyFeePresenter> mPresenterProvider) {
        return new PayAgencyFeeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayAgencyFeeActivity instance) {
        // The provider is asked again on each call, so its scope decides whether the presenter is
        // shared or new.
        PresenterInjector.injectPresenter(instance,mPresenterProvider.get());
    }

}
