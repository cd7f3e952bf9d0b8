/*
 * Injects YixieApplyActivity by taking a presenter from the provider on each injectMembers call
 * and storing it on the activity through PresenterInjector. The static create method is a factory
 * that wraps the same constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.YixieApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YixieApplyActivity_MembersInjector implements MembersInjector<YixieApplyActivity> {
  private final Provider<YixieApplyPresenter> mPresenterProvider;

  public YixieApplyActivity_MembersInjector(Provider<YixieApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YixieApplyActivity> create(Provider<YixieApplyPresenter> mPresenterProvider) {
    return new YixieApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YixieApplyActivity instance) {
    // Each injection takes a fresh provider result; whether that result is a new presenter depends
    // on how the provider is bound.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
