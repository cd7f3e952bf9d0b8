/*
 * When Dagger injects the debit card picker, this injector takes a presenter from the provider and
 * gives it to PresenterInjector to attach to the activity. create is the static factory the
 * component calls to build the injector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyDebitCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDebitCardListActivity_MembersInjector implements MembersInjector<SelectDebitCardListActivity> {
  private final Provider<MyDebitCardListPresenter> mPresenterProvider;

  public SelectDebitCardListActivity_MembersInjector(
          Provider<MyDebitCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDebitCardListActivity> create(
      Provider<MyDebitCardListPresenter> mPresenterProvider) {
    return new SelectDebitCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDebitCardListActivity instance) {
      // The provider is asked again on each injection, so its scope decides whether presenters are
      // shared.
      PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
