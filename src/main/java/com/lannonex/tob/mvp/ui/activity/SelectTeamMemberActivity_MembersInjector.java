/*
 * When Dagger injects the team member picker, this injector asks the provider for a presenter and
 * hands it to PresenterInjector, which attaches it to the activity. create builds the injector for
 * the component.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.SelectTeamMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTeamMemberActivity_MembersInjector implements MembersInjector<SelectTeamMemberActivity> {
  private final Provider<SelectTeamMemberPresenter> mPresenterProvider;

  public SelectTeamMemberActivity_MembersInjector(
          Provider<SelectTeamMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTeamMemberActivity> create(
      Provider<SelectTeamMemberPresenter> mPresenterProvider) {
    return new SelectTeamMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTeamMemberActivity instance) {
      // get() runs on every injection; the provider's scope decides whether the presenter is new.
      PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
