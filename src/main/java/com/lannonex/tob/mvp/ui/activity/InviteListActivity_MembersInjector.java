/*
 * Gives InviteListActivity its presenter for Dagger: each injectMembers call takes a value from
 * mPresenterProvider and hands it, together with the activity, to
 * PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.InviteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteListActivity_MembersInjector implements MembersInjector<InviteListActivity> {
  private final Provider<InviteListPresenter> mPresenterProvider;

  public InviteListActivity_MembersInjector(Provider<InviteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteListActivity> create(Provider<InviteListPresenter> mPresenterProvider) {
    return new InviteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteListActivity instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
