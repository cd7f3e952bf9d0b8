/*
 * Dagger member injector for the certification screen: it holds a provider of the presenter and,
 * when asked to inject an activity, passes the presenter obtained from that provider to the
 * framework's PresenterInjector together with the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.UserCertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCertificationActivity_MembersInjector implements MembersInjector<UserCertificationActivity> {
    private final Provider<UserCertificationPresenter> mPresenterProvider;

    public UserCertificationActivity_MembersInjector(Provider<UserCertificationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserCertificationActivity> create(Provider<UserCertificationPresenter> mPresenterProvider) {
        return new UserCertificationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserCertificationActivity instance) {
        // The provider is asked on every call, so one injector instance can serve any number of
        // activities.
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
    }
}
