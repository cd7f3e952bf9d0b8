/*
 * Gives TaskDetailActivity a TaskDetailPresenter through PresenterInjector.injectPresenter, using
 * a provider stored once at construction. Nothing else on the activity is set.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.TaskDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<TaskDetailPresenter> mPresenterProvider;

  public TaskDetailActivity_MembersInjector(Provider<TaskDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(Provider<TaskDetailPresenter> mPresenterProvider) {
    return new TaskDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    // The provider is asked afresh on each injection. If get throws, injectPresenter is never
    // reached for this call.
    PresenterInjector.injectPresenter(instance, this.mPresenterProvider.get());
  }
}
