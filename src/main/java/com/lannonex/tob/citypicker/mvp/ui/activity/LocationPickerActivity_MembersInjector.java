/*
 * Gives a LocationPickerActivity its presenter. The Provider passed to the constructor or to
 * create is stored, and each injectMembers call takes one presenter from it and hands it to
 * PresenterInjector together with the activity.
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import com.lannonex.tob.citypicker.mvp.presenter.LocationPickerPresenter;
import com.lannonex.tob.framework.base.PresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPickerActivity_MembersInjector
    implements MembersInjector<LocationPickerActivity> {
  private final Provider<LocationPickerPresenter> mPresenterProvider;

  public LocationPickerActivity_MembersInjector(Provider<LocationPickerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationPickerActivity> create(
      Provider<LocationPickerPresenter> mPresenterProvider) {
    return new LocationPickerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationPickerActivity instance) {
    // A fresh get() happens on every injection. Whether it returns a new or a shared presenter
    // depends on the Provider.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
