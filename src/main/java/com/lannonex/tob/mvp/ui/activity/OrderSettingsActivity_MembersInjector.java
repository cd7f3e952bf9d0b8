/*
 * Supplies the settings activity's presenter: each injectMembers call takes a presenter from the
 * stored provider and passes it, with the activity, to PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.OrderSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSettingsActivity_MembersInjector implements MembersInjector<OrderSettingsActivity> {
  private final Provider<OrderSettingsPresenter> mPresenterProvider;

  public OrderSettingsActivity_MembersInjector(Provider<OrderSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSettingsActivity> create(
      Provider<OrderSettingsPresenter> mPresenterProvider) {
    return new OrderSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSettingsActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether one presenter is
    // shared.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
