/*
 * Supplies a SettingsActivity with its presenter. The provider is stored at construction, and each
 * injectMembers call takes a presenter from it and passes it, along with the activity, to
 * PresenterInjector. create is a static factory that does the same as the constructor.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {

  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Calls get() on every injection; whether this returns a new presenter depends on how the
    // provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
