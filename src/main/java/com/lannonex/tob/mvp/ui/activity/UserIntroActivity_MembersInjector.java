/*
 * Supplies UserIntroActivity with its presenter. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it, with the activity, to PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.UserIntroPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserIntroActivity_MembersInjector implements MembersInjector<UserIntroActivity> {
  private final Provider<UserIntroPresenter> mPresenterProvider;

  public UserIntroActivity_MembersInjector(Provider<UserIntroPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserIntroActivity> create(Provider<UserIntroPresenter> mPresenterProvider) {
      return new UserIntroActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserIntroActivity instance) {
    // Provider.get is called on every injectMembers call, so the provider's scoping decides
    // whether presenters are shared.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
