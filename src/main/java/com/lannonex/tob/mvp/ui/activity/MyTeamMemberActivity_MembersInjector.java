/*
 * Supplies MyTeamMemberActivity with its presenter. injectMembers takes one from the provider
 * given at construction and passes it, with the activity, to PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.MyTeamMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamMemberActivity_MembersInjector implements MembersInjector<MyTeamMemberActivity> {
  private final Provider<MyTeamMemberPresenter> mPresenterProvider;

  public MyTeamMemberActivity_MembersInjector(Provider<MyTeamMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyTeamMemberActivity> create(Provider<MyTeamMemberPresenter> mPresenterProvider) {
    return new MyTeamMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyTeamMemberActivity instance) {
    // The provider is asked again on each injection, so each injected activity gets whatever
    // instance the provider returns at that moment.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
