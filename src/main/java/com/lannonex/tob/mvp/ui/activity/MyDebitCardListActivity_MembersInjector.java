/*
 * Supplies MyDebitCardListActivity with its presenter: injectMembers takes a presenter from the
 * provider and passes it, together with the activity, to PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyDebitCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDebitCardListActivity_MembersInjector implements MembersInjector<MyDebitCardListActivity> {
  private final Provider<MyDebitCardListPresenter> mPresenterProvider;

  public MyDebitCardListActivity_MembersInjector(
      Provider<MyDebitCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDebitCardListActivity> create(
      Provider<MyDebitCardListPresenter> mPresenterProvider) {
    return new MyDebitCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDebitCardListActivity instance) {
    // The provider is asked on every call rather than once in the constructor, so each injection
    // receives the instance the provider gives at that time.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
