/*
 * Supplies a QuitTeamProgressActivity with its presenter through Dagger's MembersInjector
 * contract. The provider is held from construction, and each injectMembers call asks it for a
 * presenter and passes it, with the activity, to PresenterInjector.injectPresenter. create is a
 * static factory that only wraps the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.QuitTeamProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuitTeamProgressActivity_MembersInjector
    implements MembersInjector<QuitTeamProgressActivity> {
  private final Provider<QuitTeamProgressPresenter> mPresenterProvider;

  public QuitTeamProgressActivity_MembersInjector(
      Provider<QuitTeamProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuitTeamProgressActivity> create(
      Provider<QuitTeamProgressPresenter> mPresenterProvider) {
    return new QuitTeamProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuitTeamProgressActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
