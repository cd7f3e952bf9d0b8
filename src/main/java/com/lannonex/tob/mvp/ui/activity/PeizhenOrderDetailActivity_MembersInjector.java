/*
 * Dagger members injector for PeizhenOrderDetailActivity. It holds a presenter provider, and on
 * each injectMembers call it takes one presenter from that provider and hands it, together with
 * the activity, to PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.PeizhenOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeizhenOrderDetailActivity_MembersInjector implements MembersInjector<PeizhenOrderDetailActivity> {
  private final Provider<PeizhenOrderDetailPresenter> mPresenterProvider;

  public PeizhenOrderDetailActivity_MembersInjector(Provider<PeizhenOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeizhenOrderDetailActivity> create(Provider<PeizhenOrderDetailPresenter> mPresenterProvider) {
    return new PeizhenOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeizhenOrderDetailActivity instance) {
    // get() is called on every injection, so whether the same presenter is reused depends on how
    // the provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
