/*
 * Supplies the review activity's presenter at injection time. The constructor or create stores a
 * Provider. Each injectMembers call then takes a presenter from it and passes it, with the
 * activity, to PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyTeamNeedReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamNeedReviewActivity_MembersInjector implements MembersInjector<MyTeamNeedReviewActivity> {
    private final Provider<MyTeamNeedReviewPresenter> mPresenterProvider;

    public MyTeamNeedReviewActivity_MembersInjector(Provider<MyTeamNeedReviewPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyTeamNeedReviewActivity> create(Provider<MyTeamNeedReviewPresenter> presenterProvider) {
        return new MyTeamNeedReviewActivity_MembersInjector(presenterProvider);
    }

    /**
     * Provider.get runs on every call, so injecting the same activity twice asks the provider
     * twice.
     */
    public void injectMembers(MyTeamNeedReviewActivity myTeamNeedReviewActivity) {
        PresenterInjector.injectPresenter(myTeamNeedReviewActivity, this.mPresenterProvider.get());
    }
}
