/*
 * Injects CatHomeActivity's presenter. injectMembers takes one instance from the provider and
 * hands it to PresenterInjector, and create is a static factory for the same injector. No other
 * members are injected.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.CatHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatHomeActivity_MembersInjector implements MembersInjector<CatHomeActivity> {
  private final Provider<CatHomePresenter> mPresenterProvider;

  public CatHomeActivity_MembersInjector(Provider<CatHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CatHomeActivity> create(
      Provider<CatHomePresenter> mPresenterProvider) {
    return new CatHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CatHomeActivity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
