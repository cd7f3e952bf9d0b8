/*
 * Fills UnderReviewActivity's presenter from a Dagger Provider. injectMembers asks the provider
 * for a presenter on each call and passes it, together with the activity, to PresenterInjector;
 * create is a static shortcut for the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.UnderReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnderReviewActivity_MembersInjector implements MembersInjector<UnderReviewActivity> {
  private final Provider<UnderReviewPresenter> mPresenterProvider;

  public UnderReviewActivity_MembersInjector(Provider<UnderReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnderReviewActivity> create(Provider<UnderReviewPresenter> mPresenterProvider) {
    return new UnderReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnderReviewActivity instance) {
    // Whether each call yields a new presenter depends on the provider's Dagger scope.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }

}
