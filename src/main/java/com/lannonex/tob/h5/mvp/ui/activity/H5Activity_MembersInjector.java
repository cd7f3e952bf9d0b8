/*
 * Dagger members injector for H5Activity. It keeps a presenter provider, and injectMembers takes
 * one presenter from it and hands it to PresenterInjector.injectPresenter for the given activity;
 * create is a factory for the injector.
 */
package com.lannonex.tob.h5.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.h5.mvp.presenter.H5Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
  private final Provider<H5Presenter> mPresenterProvider;

  public H5Activity_MembersInjector(Provider<H5Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H5Activity> create(Provider<H5Presenter> mPresenterProvider) {
    return new H5Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H5Activity instance) {
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }

}
