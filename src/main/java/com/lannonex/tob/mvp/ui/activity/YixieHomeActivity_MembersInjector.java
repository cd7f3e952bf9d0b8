/*
 * Injects YixieHomeActivity by taking a presenter from the provider on each injectMembers call and
 * storing it on the activity through PresenterInjector. The static create method is a factory
 * around the same constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.YixieHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YixieHomeActivity_MembersInjector implements MembersInjector<YixieHomeActivity> {
  private final Provider<YixieHomePresenter> mPresenterProvider;

  public YixieHomeActivity_MembersInjector(Provider<YixieHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YixieHomeActivity> create(Provider<YixieHomePresenter> mPresenterProvider) {
    return new YixieHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YixieHomeActivity instance) {
    // Each injection takes a fresh provider result, so the provider's binding decides whether the
    // presenter is shared.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
