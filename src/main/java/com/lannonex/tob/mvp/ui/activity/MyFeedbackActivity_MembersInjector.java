/*
 * Supplies a MyFeedbackActivity with its presenter: each injectMembers call asks the provider
 * given to the constructor or create for a presenter and hands it to
 * PresenterInjector.injectPresenter along with the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedbackActivity_MembersInjector implements MembersInjector<MyFeedbackActivity> {
  private final Provider<MyFeedbackPresenter> mPresenterProvider;

  public MyFeedbackActivity_MembersInjector(Provider<MyFeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFeedbackActivity> create(
      Provider<MyFeedbackPresenter> mPresenterProvider) {
    return new MyFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFeedbackActivity instance) {
    // get() runs once per injection, so whether instances are shared depends on the provider.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
