/*
 * Gives a RabbitHomeActivity its RabbitHomePresenter. Each injectMembers call fetches a presenter
 * from the provider held since construction and passes it, with the activity, to
 * PresenterInjector.injectPresenter. The static create method only wraps the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.RabbitHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RabbitHomeActivity_MembersInjector implements MembersInjector<RabbitHomeActivity> {
  private final Provider<RabbitHomePresenter> mPresenterProvider;

  public RabbitHomeActivity_MembersInjector(Provider<RabbitHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RabbitHomeActivity> create(
      Provider<RabbitHomePresenter> mPresenterProvider) {
    return new RabbitHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RabbitHomeActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
