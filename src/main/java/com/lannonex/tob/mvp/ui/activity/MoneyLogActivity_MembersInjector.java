/*
 * Supplies MoneyLogActivity with its presenter: injectMembers takes a presenter from the provider
 * and passes it, together with the activity, to PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MoneyLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyLogActivity_MembersInjector implements MembersInjector<MoneyLogActivity> {
  private final Provider<MoneyLogPresenter> mPresenterProvider;

  public MoneyLogActivity_MembersInjector(Provider<MoneyLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoneyLogActivity> create(
      Provider<MoneyLogPresenter> mPresenterProvider) {
    return new MoneyLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoneyLogActivity instance) {
    // The provider is queried on each call, so each injection gets whatever instance the provider
    // returns at that moment.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
