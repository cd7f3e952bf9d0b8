/*
 * Injects VoiceTipSettingsActivity's presenter. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the activity, to
 * PresenterInjector.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.VoiceTipSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceTipSettingsActivity_MembersInjector implements MembersInjector<VoiceTipSettingsActivity> {
  private final Provider<VoiceTipSettingsPresenter> mPresenterProvider;

  public VoiceTipSettingsActivity_MembersInjector(Provider<VoiceTipSettingsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoiceTipSettingsActivity> create(Provider<VoiceTipSettingsPresenter> mPresenterProvider) {
      return new VoiceTipSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceTipSettingsActivity instance) {
    // The provider is queried on each call, so injecting the same activity twice asks it for a
    // presenter twice.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
