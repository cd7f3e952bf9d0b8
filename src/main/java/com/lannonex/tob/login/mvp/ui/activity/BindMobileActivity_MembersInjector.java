/*
 * Supplies BindMobileActivity's presenter: each injectMembers call takes a presenter from the
 * provider and hands it, with the activity, to PresenterInjector.injectPresenter. create only
 * wraps the constructor.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.login.mvp.presenter.BindMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobileActivity_MembersInjector implements MembersInjector<BindMobileActivity> {
  private final Provider<BindMobilePresenter> mPresenterProvider;

  public BindMobileActivity_MembersInjector(Provider<BindMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindMobileActivity> create(
      Provider<BindMobilePresenter> mPresenterProvider) {
    return new BindMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindMobileActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether each call gets a
    // new presenter.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
