/*
 * Supplies a MyMessageActivity with its presenter: each injectMembers call asks the provider given
 * to the constructor or create for a presenter and hands it to PresenterInjector.injectPresenter
 * along with the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
  private final Provider<MyMessagePresenter> mPresenterProvider;

  public MyMessageActivity_MembersInjector(Provider<MyMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMessageActivity> create(
      Provider<MyMessagePresenter> mPresenterProvider) {
    return new MyMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMessageActivity instance) {
    // get() runs once per injection, so whether instances are shared depends on the provider.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
