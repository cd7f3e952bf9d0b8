/*
 * Dagger members injector for TixianActivity that takes a presenter from its provider and passes
 * it with the activity to PresenterInjector whenever members are injected.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.TixianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TixianActivity_MembersInjector implements MembersInjector<TixianActivity> {
  private final Provider<TixianPresenter> mPresenterProvider;

  public TixianActivity_MembersInjector(Provider<TixianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TixianActivity> create(Provider<TixianPresenter> mPresenterProvider) {
    return new TixianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TixianActivity instance) {
    // A presenter is taken from the provider on every injection, not cached in this injector.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
