/*
 * Supplies OrgApproveActivity with its presenter. The provider given at creation is asked for a
 * presenter each time injectMembers runs, and PresenterInjector places that presenter on the
 * activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.OrgApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgApproveActivity_MembersInjector implements MembersInjector<OrgApproveActivity> {
    private final Provider<OrgApprovePresenter> mPresenterProvider;

    public OrgApproveActivity_MembersInjector(Provider<OrgApprovePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrgApproveActivity> create(Provider<OrgApprovePresenter> mPresenterProvider) {
        return new OrgApproveActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrgApproveActivity instance) {
        // Injection must finish before any code reads mPresenter, such as the upload callback in
        // the submit flow.
        PresenterInjector.injectPresenter(instance, this.mPresenterProvider.get());
    }
}
