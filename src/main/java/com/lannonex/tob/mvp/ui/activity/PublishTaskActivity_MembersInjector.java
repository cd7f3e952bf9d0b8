/*
 * Gives PublishTaskActivity its presenter for Dagger: create wraps a Provider, and injectMembers
 * gets an instance from it and passes it, together with the activity, to
 * PresenterInjector.injectPresenter.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.PublishTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishTaskActivity_MembersInjector implements MembersInjector<PublishTaskActivity> {

  private final Provider<PublishTaskPresenter> mPresenterProvider;

  public PublishTaskActivity_MembersInjector(
      Provider<PublishTaskPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishTaskActivity> create(
        Provider<PublishTaskPresenter> mPresenterProvider) {
    return new PublishTaskActivity_MembersInjector(
      mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishTaskActivity instance) {

    // Calls get() once per injection; whether the same presenter comes back each time depends on
    // how the provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
