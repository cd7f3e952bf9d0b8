/*
 * Gives QuitTeamActivity its presenter for Dagger: create wraps a Provider, and injectMembers gets
 * one instance per call and passes it, with the activity, to PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.QuitTeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitTeamActivity_MembersInjector implements MembersInjector<QuitTeamActivity> {

  private final Provider<QuitTeamPresenter> mPresenterProvider;

  public QuitTeamActivity_MembersInjector(
      Provider<QuitTeamPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuitTeamActivity> create(
        Provider<QuitTeamPresenter> mPresenterProvider) {
    return new QuitTeamActivity_MembersInjector(
      mPresenterProvider);
  }

  @Override
  public void injectMembers(QuitTeamActivity instance) {

    // Runs during setupActivityComponent's inject call, which comes before the click handler that
    // uses mPresenter without a null check.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
