/*
 * Injects SplashActivity with a presenter taken from the provider at injection time. The
 * assignment is handed to PresenterInjector.injectPresenter rather than written to an activity
 * field here.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the presenter to SplashActivity. No other fields are injected.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get runs on every injection, so each injected activity receives whatever the provider gives
    // at that moment, new or shared depending on its binding.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }

}
