/*
 * Supplies a ChangePasswordActivity with its presenter. Each injectMembers call asks the provider
 * given at construction for a ChangePasswordPresenter, and PresenterInjector places that presenter
 * on the activity.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.login.mvp.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * Kept for the life of this injector and read once per injectMembers call. Whether activities
   * share a presenter depends on the provider.
   */
  private final Provider<ChangePasswordPresenter> mPresenterProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ChangePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenter> mPresenterProvider) {
    return new ChangePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
