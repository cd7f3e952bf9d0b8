/*
 * Gives JoinTeamIntroActivity its presenter for Dagger: each injectMembers call pulls a value from
 * mPresenterProvider and passes it, together with the activity, to
 * PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.JoinTeamIntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinTeamIntroActivity_MembersInjector implements MembersInjector<JoinTeamIntroActivity> {
  private final Provider<JoinTeamIntroPresenter> mPresenterProvider;

  public JoinTeamIntroActivity_MembersInjector(Provider<JoinTeamIntroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinTeamIntroActivity> create(Provider<JoinTeamIntroPresenter> mPresenterProvider) {
    return new JoinTeamIntroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinTeamIntroActivity instance) {
    // The presenter is set through PresenterInjector rather than by assigning a field on the
    // activity here.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
