/*
 * Gives PeihuOrderDetailActivity its presenter during Dagger member injection. Construction,
 * directly or through create, only stores the provider. Nothing is resolved until injectMembers
 * asks the provider for an instance and PresenterInjector attaches it to the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.PeihuOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeihuOrderDetailActivity_MembersInjector implements MembersInjector<PeihuOrderDetailActivity> {
    private final Provider<PeihuOrderDetailPresenter> mPresenterProvider;

    public PeihuOrderDetailActivity_MembersInjector(Provider<PeihuOrderDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PeihuOrderDetailActivity> create(Provider<PeihuOrderDetailPresenter> mPresenterProvider) {
        return new PeihuOrderDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PeihuOrderDetailActivity instance) {
        // Each call makes one provider lookup, so the provider's scope decides whether repeated
        // injections share a presenter.
        PresenterInjector.injectPresenter(instance,mPresenterProvider.get());
    }

}
