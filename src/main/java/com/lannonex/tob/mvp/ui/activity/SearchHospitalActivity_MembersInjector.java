/*
 * When Dagger injects the hospital search activity, this injector takes a presenter from the
 * provider and gives it to PresenterInjector, which attaches it to the activity; create is the
 * static factory the component uses.
 */
package com.lannonex.tob.mvp.ui.activity;

import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.mvp.presenter.SearchHospitalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHospitalActivity_MembersInjector implements MembersInjector<SearchHospitalActivity> {
  private final Provider<SearchHospitalPresenter> mPresenterProvider;

  public SearchHospitalActivity_MembersInjector(
          Provider<SearchHospitalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHospitalActivity> create(
      Provider<SearchHospitalPresenter> mPresenterProvider) {
    return new SearchHospitalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHospitalActivity instance) {
      // get() is called on every injection, so whether each call gets a new presenter depends on
      // the provider's scope.
      PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
