/*
 * Dagger members injector for ProfessionalApproveActivity. The provider is fixed at construction,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to
 * PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.ProfessionalApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalApproveActivity_MembersInjector implements MembersInjector<ProfessionalApproveActivity> {
  private final Provider<ProfessionalApprovePresenter> mPresenterProvider;

  public ProfessionalApproveActivity_MembersInjector(
      Provider<ProfessionalApprovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfessionalApproveActivity> create(
      Provider<ProfessionalApprovePresenter> mPresenterProvider) {
    return new ProfessionalApproveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfessionalApproveActivity instance) {
    // A new get() on every call, so two injections share a presenter only if the provider's scope
    // makes them.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
