/*
 * Dagger members injector for TaskWorkLogListActivity that gives the activity a presenter taken
 * from the provider it was created with.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.TaskWorkLogListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskWorkLogListActivity_MembersInjector implements MembersInjector<TaskWorkLogListActivity> {
  private final Provider<TaskWorkLogListPresenter> mPresenterProvider;

  public TaskWorkLogListActivity_MembersInjector(Provider<TaskWorkLogListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskWorkLogListActivity> create(Provider<TaskWorkLogListPresenter> mPresenterProvider) {
    return new TaskWorkLogListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskWorkLogListActivity instance) {
    // Takes a presenter from the provider on each injection and passes it with the activity to
    // PresenterInjector.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
