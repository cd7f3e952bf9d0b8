/*
 * Supplies a VolunteerApproveActivity's presenter at injection time. It holds a presenter
 * provider, and injectMembers takes an instance from it and hands it, with the activity, to
 * PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.mvp.presenter.VolunteerApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerApproveActivity_MembersInjector implements MembersInjector<VolunteerApproveActivity> {
  private final Provider<VolunteerApprovePresenter> mPresenterProvider;

  public VolunteerApproveActivity_MembersInjector(Provider<VolunteerApprovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VolunteerApproveActivity> create(Provider<VolunteerApprovePresenter> mPresenterProvider) {
    return new VolunteerApproveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VolunteerApproveActivity instance) {
    // The provider is asked again on each injectMembers call, so whether instances are shared
    // depends on that provider.
    com.lannonex.tob.framework.base.PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
