/*
 * Hands AddWorkLogActivity its presenter for Dagger: it keeps the presenter provider it was built
 * with, and each injectMembers call takes one presenter from that provider and passes it with the
 * activity to PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.AddWorkLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkLogActivity_MembersInjector implements MembersInjector<AddWorkLogActivity> {
  private final Provider<AddWorkLogPresenter> mPresenterProvider;

  public AddWorkLogActivity_MembersInjector(Provider<AddWorkLogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWorkLogActivity> create(Provider<AddWorkLogPresenter> mPresenterProvider) {
    return new AddWorkLogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWorkLogActivity instance) {
    // The activity's setupActivityComponent builds the Dagger component that makes this call.
    PresenterInjector.injectPresenter(instance, this.mPresenterProvider.get());
  }
}
