/*
 * Supplies the activity's presenter. Each injectMembers call takes a presenter from the provider
 * and hands it to PresenterInjector together with the activity; create and the constructor only
 * store the provider.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.OrderBroadcastDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBroadcastDialogActivity_MembersInjector implements MembersInjector<OrderBroadcastDialogActivity> {
  private final Provider<OrderBroadcastDialogPresenter> mPresenterProvider;

  public OrderBroadcastDialogActivity_MembersInjector(Provider<OrderBroadcastDialogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBroadcastDialogActivity> create(
      Provider<OrderBroadcastDialogPresenter> mPresenterProvider) {
    return new OrderBroadcastDialogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBroadcastDialogActivity instance) {
    // The provider's get() is called on every injection, so whether the same presenter is reused
    // depends on how that provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
