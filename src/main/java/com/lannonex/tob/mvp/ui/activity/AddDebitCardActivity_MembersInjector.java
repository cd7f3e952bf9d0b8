/*
 * Dagger members injector for the add-debit-card screen. It keeps the presenter provider given to
 * its constructor or to create, and each injectMembers call takes one presenter from it and passes
 * the activity and that presenter to PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.AddDebitCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AddDebitCardActivity_MembersInjector implements MembersInjector<AddDebitCardActivity> {
  private final Provider<AddDebitCardPresenter> mPresenterProvider;

  public AddDebitCardActivity_MembersInjector(Provider<AddDebitCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddDebitCardActivity> create(
      Provider<AddDebitCardPresenter> mPresenterProvider) {
    return new AddDebitCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddDebitCardActivity instance) {
    // Whether each call gets a fresh presenter depends on the provider's scope.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }

}
