/*
 * Supplies MyTeamActivity with its presenter. Each injectMembers call takes a presenter from the
 * provider given at construction and passes it, with the activity, to PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyTeamPresenter> mPresenterProvider;

  public MyTeamActivity_MembersInjector(Provider<MyTeamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTeamActivity> create(Provider<MyTeamPresenter> mPresenterProvider) {
    return new MyTeamActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // The provider is queried on every injection rather than once at construction.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
