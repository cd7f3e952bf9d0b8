/*
 * Supplies the presenter to a CityPickerActivity for Dagger. create wraps a presenter provider,
 * and each injectMembers call takes one instance from it and passes it with the activity to
 * PresenterInjector.
 */
package com.lannonex.tob.citypicker.mvp.ui.activity;

import com.lannonex.tob.citypicker.mvp.presenter.CityPickerPresenter;
import com.lannonex.tob.framework.base.PresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPickerActivity_MembersInjector implements MembersInjector<CityPickerActivity> {
  private final Provider<CityPickerPresenter> mPresenterProvider;

  
  public CityPickerActivity_MembersInjector(Provider<CityPickerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CityPickerActivity> create(Provider<CityPickerPresenter> mPresenterProvider) {  
      return new CityPickerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityPickerActivity instance) {  
    // Whether get returns a fresh or a shared presenter depends on how the provider is scoped.
    PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }

}
