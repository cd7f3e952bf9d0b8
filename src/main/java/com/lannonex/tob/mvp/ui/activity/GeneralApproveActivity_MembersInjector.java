/*
 * Dagger members injector for the activity. It holds a presenter provider and, when asked to
 * inject an instance, passes the provider's presenter to PresenterInjector, which is how the
 * activity gets its presenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.GeneralApprovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralApproveActivity_MembersInjector implements MembersInjector<GeneralApproveActivity> {
  private final Provider<GeneralApprovePresenter> mPresenterProvider;

  public GeneralApproveActivity_MembersInjector(Provider<GeneralApprovePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GeneralApproveActivity> create(
      Provider<GeneralApprovePresenter> mPresenterProvider) {
    return new GeneralApproveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GeneralApproveActivity instance) {
    // A presenter is taken from the provider each time injectMembers runs.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
